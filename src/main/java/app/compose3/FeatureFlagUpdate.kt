/*
 * Two suspend extensions each store one boolean feature flag in a use case's preferences and then
 * refresh the view model's settings. FeatureFlagUpdate is a coroutine body that picks one of these
 * setters by kind. Its invoke wraps that setter in a suspend lambda and starts it on the caller's
 * continuation.
 */
package app.compose3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun ValidationSettingsViewModel.setForceTimeWindow(isActive: Boolean) {
    updateForceTimeWindowUseCase.preferences.putBoolean("FORCE_TIME_WINDOW", isActive)
    refreshSettings()
}

internal suspend fun ValidationSettingsViewModel.setSupportMultipleValidation(isActive: Boolean) {
    updateMultipleValidationUseCase.preferences.putBoolean("SUPPORT_MULTIPLE_VALIDATION", isActive)
    refreshSettings()
}

/**
 * Writes a switch row's flag in the view model's scope, chosen by [kind]: 0 force time window,
 * 1 multiple validation.
 */
class FeatureFlagUpdate(
    private val viewModel: ValidationSettingsViewModel,
    private val isActive: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Any kind other than 0, not only 1, selects the multiple-validation setter.
        val update: suspend () -> Unit = when (kind) {
            0 -> { { viewModel.setForceTimeWindow(isActive) } }
            else -> { { viewModel.setSupportMultipleValidation(isActive) } }
        }
        // Runs the lambda without a dispatcher, returning Unit if it finishes at once or the
        // suspension marker if it suspends.
        return update.startCoroutineUninterceptedOrReturn(continuation)
    }
}
