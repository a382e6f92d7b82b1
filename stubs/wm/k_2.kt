// Shortened name of the Crashlytics task that writes one log line (firebase-crashlytics, not
// served); the line is kept in the controller's memory.
package wm

import com.google.firebase.crashlytics.CrashlyticsController

class k_2(
    private val controller: CrashlyticsController,
    private val timestamp: Long,
    private val message: String,
) : Runnable {
    override fun run() {
        synchronized(controller.logs) {
            controller.logs.add(timestamp to message)
        }
    }
}
