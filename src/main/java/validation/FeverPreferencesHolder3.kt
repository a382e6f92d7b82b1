/*
 * Wraps a single PreferenceStore as the read-only property feverPreferences, nothing more.
 */
package validation

import app.prefs2.PreferenceStore

class FeverPreferencesHolder3(
    val feverPreferences: PreferenceStore
)
