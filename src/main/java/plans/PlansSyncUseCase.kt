/*
 * Refreshes the saved organization's plans from the plan repository and mirrors the outcome into
 * preferences. A successful fetch is stored under the plans config key and reported as available,
 * while an error removes any stored plans and reports them unavailable. With no saved
 * organization, nothing is fetched or changed.
 */
package plans

import app.model.PlansByValidationType
import app.organization.OrganizationPreferences
import app.prefs2.ConfigKey
import com.jalverex.network.model.Result
import com.jalverex.network.model.getOrNull
import onboarding.plans.PlanRepository
import onboarding.plans.PlanSource

class PlansSyncUseCase(
    val getSavedOrganizationUseCase: OrganizationPreferences,
    val planService: PlanSource,
    val savePlansByValidationTypeUseCase: SavePlansByValidationTypeUseCase,
    val deleteSavedPlansByValidationTypeUseCase: DeleteSavedPlansByValidationTypeUseCase
) {
    suspend fun refreshPlans(): AvailablePlansState {
        val organization =
            getSavedOrganizationUseCase.getOrganization().getOrNull() ?: return UnavailablePlans

        return when (val plansByValidationTypeResult =
            (planService as PlanRepository).fetchPlansByValidationType(organization.id)) {
            is Result.Success -> {
                savePlansByValidationTypeUseCase.also {
                    it.feverPreferences.putValue<PlansByValidationType>(
                        ConfigKey.PLANS_BY_VALIDATION_TYPE,
                        plansByValidationTypeResult.data
                    )
                }
                PlansAvailable(plansByValidationTypeResult.data)
            }

            is Result.Error -> {
                // Clearing on error means the stored key never outlasts a failed refresh, so
                // readers get nothing rather than plans from an earlier fetch.
                deleteSavedPlansByValidationTypeUseCase.also {
                    it.feverPreferences.remove(ConfigKey.PLANS_BY_VALIDATION_TYPE)
                }
                UnavailablePlans
            }
        }
    }

    /** Same as [refreshPlans]. */
    suspend operator fun invoke(): AvailablePlansState = refreshPlans()
}
