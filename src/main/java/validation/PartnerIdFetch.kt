/*
 * Looks up the codes-v3 feature flag for one organization, keyed by its id as partner_id, and
 * always wraps the answer in Result.Success.
 */
package validation

import com.jalverex.network.model.Result
import app.flags.CodesV3Flag
import app.model.Organization

class PartnerIdFetch(private val dependencies: GetCodesV3Enabled) {
    suspend fun run(organization: Organization): Result<Boolean> {
        val partnerId = mapOf("partner_id" to organization.id)
        val getFeature = dependencies.experimentManager.getFeature(
            CodesV3Flag.flag,
            partnerId,
        )
        return Result.Success(getFeature)
    }
}
