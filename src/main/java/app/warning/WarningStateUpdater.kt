package app.warning

import app.validation.ValidationState
import ui.listing.ValidationWarningViewModel
import ui.listing.updateWarningState

/** Hands a state-machine state to the warning sheet's view model (ValidationWarningViewModel.updateWarningState). */
suspend fun warningStateUpdater(state: ValidationState, viewModel: ValidationWarningViewModel) =
    viewModel.updateWarningState(state)
