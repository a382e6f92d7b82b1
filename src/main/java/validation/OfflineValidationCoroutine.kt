/*
 * Closes the settings panel by logging the click and then storing the enabled operation types, a
 * fresh confirmation type and a still-valid operation type in the view model's UI state.
 */
package validation

import app.coroutines2.ValidationViewModel
import kotlinx.coroutines.flow.update

internal class OfflineValidationCoroutine(
    private val viewModel: ValidationViewModel
) {
    suspend fun closeSettings() {
        viewModel.logger.log("Validation - click on icon - Close settings")
        val availableOperationTypes = viewModel.buildEnabledFeatures()
        viewModel.uiState.update { state ->
            val confirmationType = viewModel.getConfirmationTypeUseCase.getConfirmationType()
            // Keeps the current operation type if it is still enabled and otherwise picks the
            // first one; first() throws on an empty list.
            state.copy(
                operationType = availableOperationTypes.find { state.operationType == it } ?: availableOperationTypes.first(),
                showSettings = false,
                confirmationType = confirmationType,
                availableOperationTypes = availableOperationTypes
            )
        }
    }
}
