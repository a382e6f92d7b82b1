/*
 * Holds one PreferenceStore in a read-only property, with no logic.
 */
package organization2

import app.prefs2.PreferenceStore

class FeverPreferencesHolder(
    val feverPreferences: PreferenceStore
)
