/*
 * Implements o0_2 with an a() method that does nothing.
 */
package activitytasks;

import androidx.compose.runtime.o0_2;

public final class EmptyRetainObserver implements o0_2 {
    @Override
    public final void a() {
    }
}
