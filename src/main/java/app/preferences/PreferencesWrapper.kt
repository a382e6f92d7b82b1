/*
 * Holds a PreferenceStore in one public property for callers to reach.
 */
package app.preferences

import app.prefs2.PreferenceStore

class PreferencesWrapper(
    val preferences: PreferenceStore,
)
