// Stand-in for the Optimizely SDK's DatafileManager (com.optimizely.ab:android-sdk, not served),
// under its shortened name; ExperimentKoinModule only builds it.
package datafile

import org.slf4j.Logger
import java.util.concurrent.ConcurrentHashMap

class DatafileManager(
    val fetcher: DatafileFetcher,
    val logger: Logger,
    val cache: ConcurrentHashMap<String, String>,
    val config: DatafileConfig,
)
