// Shortened name of MPLog (com.mixpanel.android.util.MPLog, mixpanel-android 7.3.1, served):
// f = w (warning), b = e (error).
package mo

import com.mixpanel.android.util.MPLog

object e_2 {
    @JvmStatic
    fun f(tag: String, message: String) {
        MPLog.w(tag, message)
    }

    @JvmStatic
    fun b(tag: String, message: String) {
        MPLog.e(tag, message)
    }
}
