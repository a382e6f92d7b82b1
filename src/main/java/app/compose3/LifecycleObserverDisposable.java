package app.compose3;

import androidx.compose.runtime.o0_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.h0_2;

public final class LifecycleObserverDisposable implements o0_2 {
    public final h0_2 owner;
    public final f0_2 observer;

    /**
     * The lifecycle is not captured here. It is looked up from the owner each time a() runs.
     */
    public LifecycleObserverDisposable(h0_2 owner, f0_2 observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void a() {
        // Calls c on the owner's current lifecycle with the stored observer.
        this.owner.getLifecycle().c(this.observer);
    }
}
