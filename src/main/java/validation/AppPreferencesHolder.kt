package validation

import app.prefs2.PreferenceStore

/**
 * Holds the default store: BOOKING_QUESTIONS is written through it (settings screen, read as a
 * field from Java), and the settings view model takes it as its staff note writer.
 */
class AppPreferencesHolder(preferences: PreferenceStore) : UpdateStaffNoteSettingUseCase(preferences)
