/*
 * Writes log lines to Android logcat, using this class's name as the tag. log() writes at debug
 * level whatever priority it is given, errors go to error level, and flush does nothing.
 */
package app.log

import android.util.Log
import app.logging2.LogLevel
import app.logging2.Logger2

class AndroidLogger : Logger2 {

    override fun log(message: String, priority: LogLevel) {
        Log.d(AndroidLogger::class.java.getName(), message + "\n")
    }

    override fun logError(message: String?, throwable: Throwable?) {
        Log.e(AndroidLogger::class.java.getName(), "error: $message", throwable)
    }

    override fun setUserId(userId: String) {
        Log.d(AndroidLogger::class.java.getName(), "userId set to: $userId")
    }

    override fun flush() {
    }

}
