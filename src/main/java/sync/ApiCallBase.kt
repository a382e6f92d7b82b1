package sync

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The block a sync runs on the IO dispatcher: one fetch from [source]. It is the (scope,
 * continuation) function the context switch takes, so its result (or the suspension) is the fetch's.
 */
class ApiCallBase(
    private val source: SyncSource,
    private val refresh: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { source.fetch(refresh) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
