// Stand-in for the Optimizely SDK's DatafileLoader (com.optimizely.ab:android-sdk, not served),
// under its shortened name. fetch() does not download: it reads the datafile shipped with the app
// (src/main/res/raw/optimizely_datafile.json) and hands its text to the listener at once.
package datafile

import adapters.ListenerAdapter
import android.content.Context
import com.jalverex.feverpartners.R
import optimizely.datafile.ClientHolder
import org.slf4j.Logger
import sdkconfig.DatafileHandler
import java.util.concurrent.ExecutorService

class DatafileFetcher private constructor(
    private val context: Context?,
    val logger: Logger,
) {
    /** As the app's experiment provider builds it, to fetch a datafile. */
    constructor(context: Context, client: ClientHolder, store: DatafileStore, logger: Logger) : this(context, logger)

    /** As ExperimentKoinModule builds it, for the datafile manager. */
    constructor(handler: DatafileHandler, executor: ExecutorService, logger: Logger, sdkKey: String) :
        this(handler.context, logger)

    fun fetch(url: String, listener: ListenerAdapter) {
        val datafile = context!!.resources.openRawResource(R.raw.optimizely_datafile)
            .bufferedReader()
            .use { it.readText() }
        listener.onDatafileLoaded(datafile)
    }
}
