package app.sort

import app.prefs2.PreferenceStore

/**
 * Keeps feverPreferences privately and declares no members.
 */
class PreferencesWrapper(private val feverPreferences: PreferenceStore) {
    /** The store the saved place is removed from ("PLACE"). */
    val preferences: PreferenceStore get() = feverPreferences

}
