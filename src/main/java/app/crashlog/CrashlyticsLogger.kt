/*
 * Adapts Logger2 onto the wrapped crashlytics object. A user id is compared and stored under a
 * lock, and is also written as a custom attribute. Messages and throwables become tasks handed to
 * the worker at crashlytics.a.g.e.
 */
package app.crashlog

import app.logging2.LogLevel
import app.logging2.Logger2
import r7.f_2
import sm.d_2
import tm.e_2
import wm.k_2
import wm.l_2
import xm.b_2

class CrashlyticsLogger(private val crashlytics: d_2) : Logger2 {
    override fun setDebugLevel() {
        LogLevel.DEBUG
    }

    override fun setUserId(userId: String) {
        val userMetadata = crashlytics.a.g.d
        val sanitizedUserId = b_2.a(1024, userId)
        // The compare and the set run in one synchronized block on userMetadata.f, so two
        // concurrent callers cannot both see a change; setting the same id twice yields changed =
        // false the second time.
        val changed = synchronized(userMetadata.f) {
            val currentUserId = userMetadata.f.reference as String?
            if (sanitizedUserId == currentUserId) {
                false
            } else {
                userMetadata.f.set(sanitizedUserId, true)
                true
            }
        }
        // persist only when the stored user id actually changed
        if (changed) {
            userMetadata.b.a(f_2(userMetadata, 1))
        }
        val controller = crashlytics.a.g
        try {
            // The custom attribute receives the raw userId, not sanitizedUserId.
            controller.d.d.a("USER_ID", userId)
        } catch (e: IllegalArgumentException) {
            val context = controller.a
            // rethrow only in debuggable builds
            if (context != null && (context.applicationInfo.flags and 2) != 0) {
                throw e
            }
            e_2.b.c("Attempting to set custom attribute with null key, ignoring.", null)
        }
    }

    override fun log(message: String?, throwable: Throwable?) {
        val core = crashlytics.a
        if (message != null) {
            // Message time is relative to core.d: with currentTimeMillis 5000 and core.d 2000, the
            // task gets 3000.
            val timestamp = System.currentTimeMillis() - core.d
            val controller = core.g
            controller.e.a(k_2(controller, timestamp, message))
        }
        if (throwable != null) {
            val controller = core.g
            val thread = Thread.currentThread()
            // Throwables carry absolute wall-clock time and the calling thread; passing both
            // arguments enqueues two tasks, the message first.
            val currentTimeMillis = System.currentTimeMillis()
            val worker = controller.e
            val task = l_2(controller, currentTimeMillis, throwable, thread)
            worker.a(e0.b_2(task, 3))
        }
    }

    override fun logWithPriority(message: String, priority: LogLevel) {
        val core = crashlytics.a
        val timestamp = System.currentTimeMillis() - core.d
        val controller = core.g
        controller.e.a(k_2(controller, timestamp, message))
    }
}
