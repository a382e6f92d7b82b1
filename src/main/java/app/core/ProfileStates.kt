package app.core

// The selector list state under the names this package's callers use; the one family is app.state.

typealias ProfileState = app.state.ProfileState

typealias InitialState = app.state.InitialState

typealias ProfilesLoadedState = app.state.ProfilesLoadedState

