/*
 * Passes each logging call on to every logger in the listeners set. The copy-on-write set lets
 * loggers be added or removed while a call is going through it.
 */
package app.logging2

import java.util.concurrent.CopyOnWriteArraySet

class CompositeLogger : Logger2 {
    val listeners: CopyOnWriteArraySet<Logger2> = CopyOnWriteArraySet()

    override fun setUserId(userId: String) {
        listeners.forEach { it.setUserId(userId) }
    }

    override fun logError(message: String?, throwable: Throwable?) {
        // Without a throwable, build one at the caller's position by dropping this frame
        val throwableToUse = throwable ?: Throwable(message).apply {
            stackTrace = stackTrace.drop(1).toTypedArray()
        }

        listeners.forEach { it.logError(message, throwableToUse) }
    }

    override fun flush() {}

    override fun log(message: String, priority: LogLevel) {
        // Only levels whose value is at least DEBUG's value are passed on, and lower ones are
        // dropped here.
        if (priority.value >= LogLevel.DEBUG.value) {
            listeners.forEach { it.log(message, priority) }
        }
    }
}
