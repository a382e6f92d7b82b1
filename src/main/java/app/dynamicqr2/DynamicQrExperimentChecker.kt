/*
 * Asks the experiment manager whether the dynamic QR flag is on for the saved organization, sent
 * as the partner_id attribute.
 */
package app.dynamicqr2

import app.flags.qr.DynamicQrFlag
import app.prefs2.PreferenceStore
import optimizely.ExperimentManager

class DynamicQrExperimentChecker(
    private val experimentManager: ExperimentManager,
    private val feverPreferences: PreferenceStore
) {
    suspend fun isExperimentEnabled(): Boolean =
        try {
            val orgId = PreferenceStore.readOrganizationId(feverPreferences).toString()
            experimentManager.getFeature(
                DynamicQrFlag.DYNAMIC_QR_ENABLED,
                mapOf("partner_id" to orgId)
            )
        } catch (_: Exception) {
            // Any exception while reading the id or evaluating the flag reads as disabled instead
            // of reaching the caller.
            false
        }

    /** The name SessionTypeViewModel asks by: the same check as [isExperimentEnabled]. */
    suspend fun isDynamicQrReady(): Boolean = isExperimentEnabled()
}
