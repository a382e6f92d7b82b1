// Stand-in for the Optimizely SDK's DefaultDatafileHandler (com.optimizely.ab:android-sdk, not
// served), under its shortened name; ExperimentKoinModule only builds it.
package sdkconfig

import android.content.Context
import org.slf4j.Logger

class DatafileHandler(
    val context: Context,
    val logger: Logger,
)
