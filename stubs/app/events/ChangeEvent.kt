// Stands in for an R8-merged lambda class (index 12 = the notification block of
// androidx.compose.runtime.snapshots.SnapshotStateObserver, compose runtime 1.7.6) that the
// observer's apply lambda (app.dispatch.DispatchLambda2 case 10) hands to its executor; it runs the
// served block, which is private to the runtime.
package app.events

import androidx.compose.runtime.snapshots.SnapshotStateObserver

class ChangeEvent(private val captured: Any?, private val index: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val block = Class.forName("androidx.compose.runtime.snapshots.SnapshotStateObserver\$sendNotifications\$1")
            .getDeclaredConstructor(SnapshotStateObserver::class.java)
            .apply { isAccessible = true }
            .newInstance(captured as SnapshotStateObserver) as () -> Unit
        block()
    }
}
