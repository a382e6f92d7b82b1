// Stands in for the shortened kotlinx.coroutines members MutableStateFlow.i = compareAndSet and
// SharedFlow.c = collect, as the merged suspend lambdas of this package call it.
package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

/** MutableStateFlow: i(expect, update) = compareAndSet */
@Suppress("UNCHECKED_CAST")
internal fun <T> MutableStateFlow<T>.i(expect: Any?, update: Any?): Boolean =
    compareAndSet(expect as T, update as T)

/** SharedFlow: c, the flow itself as the read-only wrapper hands it on */
internal val <T> SharedFlow<T>.c: SharedFlow<T>
    get() = this

/** SharedFlow: c(collector, continuation) = collect, with the caller's own continuation */
internal fun <T> SharedFlow<T>.c(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)
