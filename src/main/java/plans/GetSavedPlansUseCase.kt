/*
 * Reads the plans by validation type that the plans sync stores under their config key.
 */
package plans

import app.model.PlansByValidationType
import app.prefs2.ConfigKey
import app.prefs2.PreferenceStore

class GetSavedPlansUseCase(
    val feverPreferences: PreferenceStore
) {
    fun getSavedPlans(): PlansByValidationType {
        return feverPreferences.getValue<PlansByValidationType>(
            ConfigKey.PLANS_BY_VALIDATION_TYPE
        )
    }
}
