// Stands in for shortened compose members the merged suspend lambdas of this package call:
// MonotonicFrameClock.T = withFrameNanos (runtime 1.7.6) with the caller's own continuation, and
// AndroidLegacyPlatformTextInputServiceAdapter.k = its stylusHandwritingTrigger (foundation 1.7.6).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow

/** MonotonicFrameClock: T(continuation, onFrame) = withFrameNanos(onFrame) */
internal fun MonotonicFrameClock.T(continuation: Continuation<Any?>, onFrame: Function1<Long, Any?>): Any? =
    suspend { withFrameNanos(onFrame) }.startCoroutineUninterceptedOrReturn(continuation)

/** AndroidLegacyPlatformTextInputServiceAdapter: k() = the private stylusHandwritingTrigger getter */
@Suppress("UNCHECKED_CAST")
internal fun AndroidLegacyPlatformTextInputServiceAdapter.k(): MutableSharedFlow<Unit>? =
    AndroidLegacyPlatformTextInputServiceAdapter::class.java.getDeclaredMethod("getStylusHandwritingTrigger")
        .apply { isAccessible = true }
        .invoke(this) as MutableSharedFlow<Unit>?
