/*
 * Owner whose lifecycle is always GlobalLifecycle.INSTANCE, so it reports RESUMED.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class GlobalLifecycleOwner implements LifecycleOwner {

    @Override
    public Lifecycle getLifecycle() {
        return GlobalLifecycle.INSTANCE;
    }
}
