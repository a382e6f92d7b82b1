/*
 * Wraps a single PreferenceStore and exposes it read-only as feverPreferences.
 */
package validation

import app.prefs2.PreferenceStore

class FeverPreferencesHolder2(val feverPreferences: PreferenceStore)
