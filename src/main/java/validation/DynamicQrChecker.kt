/*
 * Reports whether the partial-validation feature is on for the saved organization, passing its ID
 * as the partner_id attribute.
 */
package validation

import optimizely.ExperimentManager as DefaultExperimentManager
import optimizely.ExperimentManager
import app.flags.PartialValidationFlag
import app.prefs2.PreferenceStore

class DynamicQrChecker(
    val experimentManager: ExperimentManager,
    val feverPreferences: PreferenceStore
) {
    suspend fun isDynamicQrEnabled(): Boolean {
        return try {
            (experimentManager as DefaultExperimentManager).getFeature(
                PartialValidationFlag.flag,
                mapOf(
                    "partner_id" to
                            feverPreferences.readOrganizationId().toString()
                )
            )
        } catch (e: Exception) {
            // Any exception while reading the organization ID or the flag is treated as the
            // feature being off.
            false
        }
    }
}
