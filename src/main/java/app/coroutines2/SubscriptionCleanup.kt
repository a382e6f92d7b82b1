package app.coroutines2

import kotlin.coroutines.Continuation
import subscription.SubscriptionHandle

/**
 * The completion step of a subscription's update flow (MultiCaseSuspendLambda 17): when the flow
 * ends, however it ends, the subscription [handle] is closed. It is the (collector, cause,
 * continuation) function the flow's completion step takes.
 */
class SubscriptionCleanup(
    private val handle: SubscriptionHandle,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(collector: Any?, cause: Any?, continuation: Any?): Any? {
        handle.close()
        return Unit
    }
}
