package session

/** ValidationModule's names for the settings events and their holder. */
typealias SettingsEventService = app.settings.SettingsEventService
typealias ValidationSessionHolder = app.settings.ValidationSessionHolder
