/*
 * Provides a lifecycle that is permanently resumed. addObserver drives each observer straight
 * through onCreate, onStart and onResume, passing the shared GlobalLifecycleOwner, whose
 * getLifecycle returns INSTANCE; this code sends no later events.
 */
package app.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class GlobalLifecycle extends Lifecycle {

    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
    public static final GlobalLifecycleOwner owner = new GlobalLifecycleOwner();

    @Override
    public void addObserver(LifecycleObserver lifecycleObserver) {
        if (!(lifecycleObserver instanceof DefaultLifecycleObserver)) {
            // Plain LifecycleObserver types are rejected because this class dispatches only
            // through the DefaultLifecycleObserver callbacks.
            throw new IllegalArgumentException(lifecycleObserver + " must implement androidx.lifecycle.DefaultLifecycleObserver.");
        } else {
            DefaultLifecycleObserver observer = (DefaultLifecycleObserver) lifecycleObserver;
            observer.onCreate(owner);
            observer.onStart(owner);
            observer.onResume(owner);
        }
    }

    /**
     * Observers are never stored, so there is nothing to remove.
     */
    @Override
    public void removeObserver(LifecycleObserver lifecycleObserver) {
    }

    @Override
    public State getCurrentState() {
        return State.RESUMED;
    }

    @Override
    public String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
