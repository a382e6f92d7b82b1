/*
 * Reads the validation routing flag from the feature provider, passing the organization id as the
 * partner_id attribute, and wraps the flag value as a success.
 */
package plans

import app.flags.ValidationRoutingFlag
import app.model.Organization
import com.jalverex.network.model.Result
import optimizely.OptimizelyFeatureProvider

internal class ExperimentPartnerFetch(
    private val parent: ExperimentPlansUseCase,
) : suspend (Organization) -> Result<Boolean> {
    override suspend fun invoke(organization: Organization): Result<Boolean> {
        val partnerId = organization.id

        return (parent.experimentManager as OptimizelyFeatureProvider).getFeature(
            ValidationRoutingFlag.flag,
            mapOf(
                "partner_id" to partnerId
            )
        ).let { Result.Success(it) }
    }
}
