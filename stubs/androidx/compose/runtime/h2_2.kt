// Stands in for the shortened name of androidx.compose.runtime.ProduceStateScopeImpl (compose runtime
// 1.7.6, private to its file there): the scope a produceState producer runs in, the state itself
// with the effect's coroutine context; awaitDispose suspends until cancelled, then runs onDispose.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class h2_2<T>(state: MutableState<T>, override val coroutineContext: CoroutineContext) :
    ProduceStateScope<T>, MutableState<T> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}
