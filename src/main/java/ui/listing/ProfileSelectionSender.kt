package ui.listing

import app.validation.ValidationEvent

/**
 * Sends profile selection event to the validation manager.
 *
 * @param id The id of selected profile
 */
internal suspend fun ValidationWarningViewModel.sendProfileSelection(id: String) {
    // Forwards the chosen profile id to the manager unchanged.
    codeValidationManager.processEvent(
        ValidationEvent.ProfileSelected(
            profileId = id
        )
    )
}
