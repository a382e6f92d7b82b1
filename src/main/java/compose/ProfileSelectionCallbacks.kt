package compose

import app.model.Profile
import app.model.Setup
import kotlinx.coroutines.flow.update

/** Puts the saved setup's name in the header of [viewModel]. */
internal fun onSetupLoaded(viewModel: ProfileSelectionViewModel): (Setup) -> Unit = { setup ->
    viewModel.setupState.update { it.copy(setupName = setup.name) }
}

/** Marks the profiles saved by an earlier selection as selected in [viewModel]. */
internal fun onSavedProfilesLoaded(viewModel: ProfileSelectionViewModel): (List<Profile>) -> Unit = { savedProfiles ->
    viewModel.selectedProfileIds = savedProfiles.map { it.id }.toMutableSet()
}
