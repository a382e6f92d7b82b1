package app.places.state

// The selector list state under the names this package's callers use; the one family is app.state.

typealias ProfileState = app.state.ProfileState

typealias InitialState = app.state.InitialState

typealias ProfilesLoadedState = app.state.ProfilesLoadedState

/** The loaded places under the name PlacesSearchViewModel uses. */
typealias PlacesLoadedState = app.state.ProfilesLoadedState

