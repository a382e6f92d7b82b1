// The app's lifecycle event observer under the name the shrunk build gives it (f_2, a merged
// LifecycleEventObserver class made as f_2(handler, kind)). Only the kind SwitchLambda 18 makes (2)
// is known: each event of the owner is handed to the app.compose3.LifecycleEventHandler.
package j6

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.compose3.LifecycleEventHandler

class f_2(
    private val handler: LifecycleEventHandler,
    @Suppress("unused") private val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        handler.onEvent(source, event)
    }
}
