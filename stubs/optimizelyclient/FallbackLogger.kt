// Stand-in for the Optimizely SDK's fallback logger (com.optimizely.ab:android-sdk, not served),
// under its shortened name: an slf4j Logger that writes errors to logcat under its name and drops
// the rest.
package optimizelyclient

import android.util.Log
import org.slf4j.Logger
import org.slf4j.helpers.NOPLogger

class FallbackLogger(private val loggerName: String) : Logger by NOPLogger.NOP_LOGGER {
    override fun getName(): String = loggerName

    override fun error(msg: String, t: Throwable) {
        Log.e(loggerName, msg, t)
    }
}
