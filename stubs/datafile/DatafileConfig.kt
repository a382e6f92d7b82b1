// Stand-in for the Optimizely SDK's datafile service configuration (com.optimizely.ab:android-sdk,
// not served), under its shortened name: the handler, executor, logger and SDK key the datafile
// manager works with. ExperimentKoinModule fills it in.
package datafile

import org.slf4j.Logger
import sdkconfig.DatafileHandler
import java.util.concurrent.ExecutorService

class DatafileConfig {
    var handler: DatafileHandler? = null
    var executor: ExecutorService? = null
    var logger: Logger? = null
    var sdkKey: String? = null
}
