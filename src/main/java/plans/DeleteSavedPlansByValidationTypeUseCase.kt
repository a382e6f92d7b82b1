/*
 * Holds the preference store used to remove saved plans.
 */
package plans

import app.prefs2.PreferenceStore

class DeleteSavedPlansByValidationTypeUseCase(
    val feverPreferences: PreferenceStore
)
