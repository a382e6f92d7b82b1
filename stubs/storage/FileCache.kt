// Stand-in for the Optimizely SDK's file cache (com.optimizely.ab:android-sdk, not served), under
// its shortened name: reads files of the app's files directory.
package storage

import android.content.Context
import org.slf4j.Logger
import java.io.File

class FileCache(
    @JvmField val context: Context,
    @JvmField val logger: Logger,
) {
    /** The file's text, or null when there is no such file. */
    fun load(fileName: String): String? =
        File(context.filesDir, fileName).takeIf { it.exists() }?.readText()
}
