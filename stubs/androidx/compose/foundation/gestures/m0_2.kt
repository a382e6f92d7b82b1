// Stands in for a merged suspend lambda class of the release build, shortened to
// androidx.compose.foundation.gestures.m0_2 (arity, kind, completion); kind 5 is the failure step of
// an update flow (sq.s_2 = catch, as MultiCaseSuspendLambda 17 uses it): the failure ends the
// updates quietly.
package androidx.compose.foundation.gestures

import kotlin.coroutines.Continuation

class m0_2(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(collector: Any?, cause: Any?, continuation: Any?): Any? = Unit
}
