/*
 * Reads the profiles flag's JSON variable, targeted with the organization id as partner_id, and
 * wraps what comes back in Success.
 */
package app.errors

import app.flags.ProfilesFlag
import app.model.Organization
import com.jalverex.network.model.Result

internal suspend fun FetchPartnerExperiment(
	organization: Organization,
	dependencies: ExperimentDependencies,
) = Result.Success(
	dependencies.experimentManager.getFeatureVariableJSON(
		feature = ProfilesFlag.flag,
		userAttributes = mapOf("partner_id" to organization.id),
	),
)
