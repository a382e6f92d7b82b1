// Stands in for the shortened members of material3 1.3.1's TooltipState (u4_2) and ui 1.7.6's
// FocusStateImpl (p2.s_2) that the focus tooltip body (MultiCaseSuspendLambda else kind) calls:
// TooltipState a = dismiss, b = isVisible, c = show(priority) with the caller's continuation;
// FocusStateImpl a = isFocused.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState
import androidx.compose.ui.focus.FocusStateImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal fun TooltipState.a() = dismiss()

internal fun TooltipState.b(): Boolean = isVisible

internal fun TooltipState.c(priority: MutatePriority, continuation: Continuation<Any?>): Any? =
    suspend { show(priority) }.startCoroutineUninterceptedOrReturn(continuation)

internal fun FocusStateImpl.a(): Boolean = isFocused
