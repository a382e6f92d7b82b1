package app.dispatch

/** The checked flag a plan row's switch reports with its plan state: true when switched on. */
typealias ProfilesState = Boolean
