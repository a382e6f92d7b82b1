/*
 * Undoes a lifecycle observer registration: calling a() removes the stored observer from the
 * owner's current Lifecycle, so it stops receiving lifecycle events.
 */
package app.compose3;

import androidx.compose.runtime.o0_2;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDisposable implements o0_2 {
    public final LifecycleOwner owner;
    public final LifecycleObserver observer;

    public LifecycleObserverDisposable(LifecycleOwner owner, LifecycleObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void a() {
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
