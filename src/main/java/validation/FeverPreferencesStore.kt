/*
 * Carries one PreferenceStore in feverPreferences and defines no behavior of its own.
 */
package validation

import app.prefs2.PreferenceStore

class FeverPreferencesStore(
    val feverPreferences: PreferenceStore
)
