// Stands in for compose foundation's clickable-node coroutine that cancels a key press
// (interactionSource.emit(PressInteraction.Cancel(press))), shortened to app.interaction.InteractionEmitLambda.
package app.interaction

import androidx.compose.foundation.interaction.PressInteraction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Here the constructor's completion and kind go unused; each invoke runs the one emit with the
 * continuation it is given.
 */
class InteractionEmitLambda(
    private val node: InteractionNode,
    private val press: PressInteraction.Press,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend {
        node.interactionSource?.emit(PressInteraction.Cancel(press))
        Unit
    }.startCoroutineUninterceptedOrReturn(continuation)
}
