package app.compose3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The settings actions rows run in the view model's scope, chosen by [kind]: 2 downloads the codes,
 * 3 sends the pending offline validations.
 */
class SettingsActionLambda(
    private val viewModel: ValidationSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend {
        when (kind) {
            2 -> viewModel.downloadCodes()
            else -> viewModel.validatePendingOfflineCodes()
        }
    }.startCoroutineUninterceptedOrReturn(continuation)
}
