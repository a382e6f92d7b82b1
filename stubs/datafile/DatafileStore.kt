// Stand-in for the Optimizely SDK's DatafileCache (com.optimizely.ab:android-sdk, not served), under
// its shortened name: where a downloaded datafile would be cached. The stand-in reads the datafile
// shipped with the app, so nothing is cached.
package datafile

import org.slf4j.Logger
import storage.FileCache

class DatafileStore(
    val cacheKey: String,
    val cache: FileCache,
    val logger: Logger,
)
