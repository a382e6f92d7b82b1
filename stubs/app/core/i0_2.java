// Stands in for kotlinx.coroutines.CoroutineScopeKt (kotlinx-coroutines-core), shortened to
// app.core.i0_2: c = coroutineScope(block), called with an explicit continuation.
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class i0_2 {
    private i0_2() {
    }

    public static Object c(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
