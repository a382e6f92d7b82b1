// Stands in for the shortened members the text-field cursor blink (MultiCaseSuspendLambda kind 2) reads:
// r1.h (CursorAnimationState, foundation 1.7.6) a = animate, c = the cursor alpha state;
// MutableFloatState.i = setFloatValue; Job.g0 = join (kotlinx-coroutines-core), with the caller's continuation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.loweredField
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

/** CursorAnimationState.animate: the 1.7.6 state has no such flag, its cursor always blinks */
internal val r1.h.a: Boolean
    get() = true

/** CursorAnimationState.cursorAlpha, the state behind the private delegate */
internal val r1.h.c: MutableFloatState
    get() = loweredField("cursorAlpha\$delegate")

/** MutableFloatState.i = setFloatValue */
internal fun MutableFloatState.i(value: Float) {
    floatValue = value
}

/** Job.g0 = join */
internal fun Job.g0(continuation: Continuation<Any?>): Any? =
    suspend { join() }.startCoroutineUninterceptedOrReturn(continuation)
