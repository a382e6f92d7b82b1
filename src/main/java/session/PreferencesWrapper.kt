/*
 * Wraps a PreferenceStore as a read-only property, with no behavior beyond holding it.
 */
package session

import app.prefs2.PreferenceStore

class PreferencesWrapper(
    val feverPreferences: PreferenceStore,
)
