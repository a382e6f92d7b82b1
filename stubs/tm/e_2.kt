// Shortened name of the Crashlytics internal Logger (firebase-crashlytics, not served): e_2.b is the
// shared logger, c(message, throwable) its warning level, written to logcat.
package tm

import android.util.Log

class e_2(private val tag: String) {
    fun c(message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }

    companion object {
        @JvmField
        val b = e_2("FirebaseCrashlytics")
    }
}
