package validation

import app.prefs2.PreferenceStore

/** Holds the store the BOOKING_QUESTIONS setting is written to (settings screen, read as a field from Java). */
class AppPreferencesHolder(@JvmField val preferences: PreferenceStore)
