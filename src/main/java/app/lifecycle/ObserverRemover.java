/*
 * Links a callback to a Lifecycle. When onDestroy arrives, callback.a receives null, and
 * removeObserver detaches this observer from the stored lifecycle.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import pq.i1_2;

public final class ObserverRemover extends DisposableObserver {

    public final Lifecycle lifecycle;

    public final i1_2 callback;

    public ObserverRemover(Lifecycle lifecycle, i1_2 callback) {
        super(null);
        this.lifecycle = lifecycle;
        this.callback = callback;
    }

    @Override
    public final void removeObserver() {
        lifecycle.removeObserver(this);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        callback.a(null);
    }
}
