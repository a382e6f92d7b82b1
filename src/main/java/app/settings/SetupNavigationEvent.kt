package app.settings

/** Sent on the settings events when the user asks to change the access-control setup. */
data object SetupNavigationEvent
