/*
 * Holds a PreferenceStore as a single value to pass around.
 */
package validation

import app.prefs2.PreferenceStore

class PreferencesHolder(val feverPreferences: PreferenceStore)
