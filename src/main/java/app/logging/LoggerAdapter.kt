/*
 * Forwards Logger2 calls to a LogSender, translating LogLevel values into android.util.Log
 * priorities and sending no extra attributes with logged messages.
 */
package app.logging

import android.util.Log
import app.logging2.Logger2
import app.logging2.LogLevel
import ja.b_2 as LogSender

/**
 * Adapter that exposes a [LogSender] through the [Logger2] interface.
 */
class LoggerAdapter(private val logger: LogSender) : Logger2 {
    
    /**
     * Kept in the sender's attributes under the "userId" key.
     */
    override fun setUserId(userId: String) {
        logger.attributes["userId"] = userId
    }

    override fun logError(
        message: String?,
        error: Throwable?,
    ) {
        // The message falls back to the throwable's message, then to "Unknown error", so a call
        // with both null still logs text.
        logger.log(
            Log.ERROR,
            message ?: error?.message ?: "Unknown error",
            error,
            emptyMap()
        )
    }

    override fun logDebug() {
        LogLevel.DEBUG
    }

    override fun logWithPriority(
        message: String,
        priority: LogLevel
    ) {
        // DEBUG, INFO and ERROR map one-to-one onto Log priorities; any other level sends nothing.
        when (priority) {
            LogLevel.DEBUG -> logger.log(Log.DEBUG, message, null, emptyMap())
            LogLevel.INFO -> logger.log(Log.INFO, message, null, emptyMap())
            LogLevel.ERROR -> logger.log(Log.ERROR, message, null, emptyMap())
            // TRACE lies below DEBUG and is not sent
            else -> {}
        }
    }
}
