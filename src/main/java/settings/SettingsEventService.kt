package settings

/** MainViewModel's name for the settings events. */
typealias SettingsEventService = app.settings.SettingsEventService
