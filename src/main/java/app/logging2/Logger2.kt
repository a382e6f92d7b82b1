package app.logging2

import vh.TimeProvider
import app.analytics2.TrackedEvent

/**
 * The app's logger. Koin binds CompositeLogger, which hands every call on to its listeners
 * (logcat, Crashlytics, Datadog). Each implementor overrides only the calls it handles, so every
 * member has a body: the variants lead to [log] (message with a priority), [logWithPriority],
 * [logError] (message and throwable) and [log] (message or throwable).
 */
interface Logger2 {

    fun setUserId(userId: String) {}

    fun setUser(userId: String) {
        setUserId(userId)
    }

    fun log(message: String, priority: LogLevel = LogLevel.DEBUG) {
        logWithPriority(message, priority)
    }

    fun logWithPriority(message: String, priority: LogLevel) {}

    fun logMessage(message: String, priority: LogLevel) {
        log(message, priority)
    }

    fun debug(message: String) {
        log(message, LogLevel.DEBUG)
    }

    fun info(message: String) {
        log(message, LogLevel.INFO)
    }

    fun log(message: String?, throwable: Throwable?) {}

    fun logError(message: String?, throwable: Throwable?) {
        log(message, throwable)
    }

    fun logError(throwable: Throwable?, message: String) {
        logError(message, throwable)
    }

    fun logError(throwable: Throwable) {
        logError(throwable.message, throwable)
    }

    fun logException(exception: Throwable) {
        logError(exception.message, exception)
    }

    fun error(throwable: Throwable? = null, message: String? = throwable?.message) {
        logError(message, throwable)
    }

    fun d(throwable: Throwable? = null, message: String? = throwable?.message) {
        logError(message, throwable)
    }

    fun setDebugLevel() {}

    fun logDebug() {}

    fun flush() {}

    companion object {
        /**
         * Logs the throwable as an error on [logger].
         */
        @JvmStatic
        fun d(logger: Logger2, throwable: Throwable?) {
            logger.d(throwable)
        }

        /**
         * Tracks a user action named [name] (with optional properties) on the tracking service.
         * [mask] is the default-arguments mask of the call site and is not read.
         */
        @JvmStatic
        fun logEvent(tracker: TimeProvider, name: String, properties: Map<String, Any>?, mask: Int) {
            tracker.trackEvent(TrackedEvent(name, properties ?: emptyMap()))
        }
    }
}

/**
 * Logs [throwable] as an error, with its message.
 */
fun Logger2.logError(throwable: Throwable?) {
    logError(throwable?.message, throwable)
}
