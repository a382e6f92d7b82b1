/*
 * Wraps a PreferenceStore so it can be injected as one object.
 */
package validation

import app.prefs2.PreferenceStore

class FeverPreferencesHolder(
    val feverPreferences: PreferenceStore
)
