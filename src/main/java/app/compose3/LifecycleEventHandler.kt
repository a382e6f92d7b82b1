package app.compose3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * What a composable does on the lifecycle events of its owner. The effect that owns it (SwitchLambda
 * 18) registers it on the owner's lifecycle through an event observer (j6.f_2) and removes it again
 * when the effect leaves (LifecycleObserverDisposable).
 */
fun interface LifecycleEventHandler {
    fun onEvent(owner: LifecycleOwner, event: Lifecycle.Event)
}
