package app.ui

import app.model.Place
import app.model.Setup
import app.places.search.HeaderState
import app.places.search.Places
import app.state.ProfilesLoadedState
import jalverex.onboarding.state.Setups

// The selector states and models under the member names the app.ui screens read.

/** The organisation the place header shows. */
val HeaderState.title: String get() = organizationName

/** The search text of the place header. */
val HeaderState.text: String get() = searchText

/** The places of a loaded place list (Places). */
val ProfilesLoadedState.profileList: List<Place> get() = (value as Places).places

/** The setups of a loaded setup list (Setups). */
val ProfilesLoadedState.setups: List<Setup> get() = (value as Setups).setups

/** Where a place is: its city. */
val Place.location get() = city

/** The place the session-type header shows. */
val app.onboarding.sessiontypes.Header.title: String get() = placeName

/** Whether Select all / Deselect all apply (some session type matches the search). */
val app.onboarding.sessiontypes.Header.isSelectionEnabled: Boolean get() = bulkActionsEnabled

/** The session types of a loaded session-type list (SessionTypeList). */
val ProfilesLoadedState.sessionTypes: List<app.onboarding.sessiontypes.SessionTypeState>
    get() = (value as app.onboarding.sessiontypes.SessionTypeList).sessionTypes

/** A session type row shows its label, the plan it belongs to, and is tagged by its id. */
val app.model.SessionType.name: String get() = label
val app.model.SessionType.description: String get() = planName
val app.model.SessionType.feature: Int get() = id

/** The profiles of a loaded profile list (ProfileSelection) that pass the search. */
val ProfilesLoadedState.profiles: List<app.model.Profile>
    get() = (value as compose.ProfileSelection).profiles

/** The listed profiles that are selected. */
val ProfilesLoadedState.selectedProfiles: List<app.model.Profile>
    get() = (value as compose.ProfileSelection).let { selection ->
        selection.profiles.filter { it.id in selection.selectedProfileIds }
    }
