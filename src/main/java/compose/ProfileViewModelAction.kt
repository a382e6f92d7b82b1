/*
 * Builds success callbacks for the view model's init. One sets the selection to the saved
 * profiles' ids; the other copies the setup name into the header and keeps the search text.
 */
package compose

import app.model.Profile
import app.model.Setup
import kotlinx.coroutines.flow.update

internal fun onSavedProfilesLoaded(viewModel: ProfileSelectionViewModel) = { savedProfiles: List<Profile> ->

    viewModel.selectedProfileIds = if (savedProfiles.isEmpty()) {
        mutableSetOf()
    } else {
        savedProfiles.map { it.id }.toSet()
    }
}

internal fun onSetupLoaded(viewModel: ProfileSelectionViewModel) = { setup: Setup ->

    viewModel.setupState.update { state ->
        state.copy(setupName = setup.name)
    }
}
