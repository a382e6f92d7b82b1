/*
 * Runs one view-model action chosen by the variant code. Variant 0 collects settings events
 * through Thunk. Variant 1 clears manual input and then reports a data-sheet dismissal to the
 * state machine. Variant 2 and any unknown variant only report the dismissal. Variant 3 reports
 * the setup press and emits a setup navigation event.
 */
package app.coroutines2

import app.collectors.Thunk
import app.settings.SetupNavigationEvent
import app.settings.ValidationSessionHolder
import app.validation.NavigateToSetupPressed
import app.validation.ValidationDataSheetDismissed
import app.validation2.ManualValidationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ValidationLaunch(
    private val variant: Int,
    private val viewModel: ValidationViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            // Never returns: the settings event stream is collected for the lifetime of the scope
            0 -> (viewModel.settingsEventService as ValidationSessionHolder).events.collect(Thunk(viewModel, 1))
            1 -> {
                viewModel.uiState.update {
                    it.copy(manualState = ManualValidationState.empty())
                }
                viewModel.codeValidationManager.processEvent(ValidationDataSheetDismissed)
            }
            2 -> viewModel.codeValidationManager.processEvent(ValidationDataSheetDismissed)
            3 -> {
                viewModel.codeValidationManager.processEvent(NavigateToSetupPressed)
                (viewModel.settingsEventService as ValidationSessionHolder).events.tryEmit(SetupNavigationEvent)
            }
            else -> viewModel.codeValidationManager.processEvent(ValidationDataSheetDismissed)
        }
    }
}
