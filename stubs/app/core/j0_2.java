// Stands in for kotlinx.coroutines.DelayKt (kotlinx-coroutines-core), shortened to app.core.j0_2:
// a = awaitCancellation, b = delay, called with an explicit continuation.
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class j0_2 {
    private j0_2() {
    }

    public static Object a(Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }

    public static Object b(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
