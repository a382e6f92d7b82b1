/*
 * Holds one PreferenceStore and exposes it as the public feverPreferences property.
 */
package validation

import app.prefs2.PreferenceStore

class FeverPreferencesCarrier(
    val feverPreferences: PreferenceStore
)
