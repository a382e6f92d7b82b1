/*
 * Carries one PreferenceStore and exposes it through the feverPreferences property.
 */
package validation

import app.prefs2.PreferenceStore

class FeverPreferencesWrapper(val feverPreferences: PreferenceStore)
