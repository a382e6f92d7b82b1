// Shortened name of the Crashlytics task that records a non-fatal error (firebase-crashlytics, not
// served); the error is kept in the controller's memory.
package wm

import com.google.firebase.crashlytics.CrashlyticsController

class l_2(
    private val controller: CrashlyticsController,
    private val timestamp: Long,
    private val throwable: Throwable,
    private val thread: Thread,
) : Runnable {
    override fun run() {
        synchronized(controller.nonFatals) {
            controller.nonFatals.add(Triple(timestamp, throwable, thread.name))
        }
    }
}
