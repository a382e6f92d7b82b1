/*
 * Wraps a PreferenceStore for passing as one dependency.
 */
package validation

import app.prefs2.PreferenceStore

class PreferencesHolder2(val feverPreferences: PreferenceStore)
