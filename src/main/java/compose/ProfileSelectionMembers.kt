package compose

import app.state.ProfilesLoadedState

/** The profiles and the selected ids of a loaded profile list, as the profile rows read them. */
internal val ProfilesLoadedState.selection: ProfileSelection get() = value as ProfileSelection
