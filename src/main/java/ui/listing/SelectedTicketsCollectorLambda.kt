package ui.listing

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The warning sheet's primary action as the lowered ViewModelLaunchAction launches it: sends the
 * picked tickets of a partial validation, or the primary action (collectSelectedTickets).
 */
@Suppress("UNUSED_PARAMETER")
class SelectedTicketsCollector(
    val viewModel: ValidationWarningViewModel,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { viewModel.collectSelectedTickets() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
