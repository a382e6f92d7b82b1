package app.settings

/**
 * Sent on the settings events when the user asks to change the access-control setup: the setup
 * selector's action, so ActionHandler (which reads every event as a SettingsAction) opens it.
 */
typealias SetupNavigationEvent = OpenSetupSelector
