/*
 * Connects the view model to codeValidationManager. It forwards each emitted uiState to
 * updateWarningState and sends dismissal as a secondary action event.
 */
package ui.listing

import app.validation.WarningSecondaryActionPressed

internal suspend fun ValidationWarningViewModel.collectUiState() {
    codeValidationManager.uiState.collect { state -> updateWarningState(state) }
}

internal suspend fun ValidationWarningViewModel.dismissWarning() {
    codeValidationManager.processEvent(WarningSecondaryActionPressed)
}
