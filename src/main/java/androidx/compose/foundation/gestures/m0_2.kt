// The onboarding (login) view model's error handler under the name the shrunk build gives it (m0_2,
// a merged suspend lambda class made as m0_2(arity, kind, completion)); kind 5 is the failure step of
// its subscription's update flow (sq.s_2 = catch, as MultiCaseSuspendLambda 17 uses it): the failure
// ends the updates quietly.
package androidx.compose.foundation.gestures

import kotlin.coroutines.Continuation

class m0_2(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(collector: Any?, cause: Any?, continuation: Any?): Any? = Unit
}
