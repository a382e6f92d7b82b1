/*
 * Exposes a single PreferenceStore as a read-only property, with no behavior.
 */
package organization2

import app.prefs2.PreferenceStore

class FeverPreferencesWrapper(
    val feverPreferences: PreferenceStore
)
