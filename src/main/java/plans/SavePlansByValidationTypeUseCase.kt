/*
 * Holds the preference store the plans sync writes fetched plans to.
 */
package plans

import app.prefs2.PreferenceStore

class SavePlansByValidationTypeUseCase(
    val feverPreferences: PreferenceStore
)
