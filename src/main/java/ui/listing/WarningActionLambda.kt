package ui.listing

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The warning sheet's coroutines as the lowered ViewModelLaunchAction launches them: kind 0
 * follows the state machine's state, any other kind dismisses the warning (secondary action).
 */
@Suppress("UNUSED_PARAMETER")
class WarningAction(
    val viewModel: ValidationWarningViewModel,
    completion: Continuation<*>?,
    val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = when (kind) {
            0 -> { { viewModel.collectUiState() } }
            else -> { { viewModel.dismissWarning() } }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
