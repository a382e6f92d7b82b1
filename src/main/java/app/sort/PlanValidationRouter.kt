package app.sort

import app.organization.OrganizationPreferences
import app.model.Plan
import app.plans.PlanCache
import com.jalverex.network.model.Result
import com.jalverex.network.model.getOrNull
import com.jalverex.network.model.intercept
import com.jalverex.network.model.map
import com.jalverex.network.model.transformS
import app.plans.PlanMemory
import onboarding.plans.PlanSource
import plans.ExperimentPlansUseCase
import plans.GetSavedPlansUseCase

/**
 * Holds five injected dependencies as private properties. The class has no body.
 */
class PlanValidationRouter(
    private val getSavedOrganizationUseCase: OrganizationPreferences,
    private val planService: PlanSource,
    private val planMemory: PlanMemory,
    private val getSavedPlansByValidationTypeUseCase: GetSavedPlansUseCase,
    private val isValidationTypeRoutingEnabledUseCase: ExperimentPlansUseCase
) {
    /**
     * The plans of the saved organization (kept in memory for the plan selector); with routing by
     * validation type on, only the plans validated by session type.
     */
    suspend fun getPlaces(): Result<List<Plan>> =
        getSavedOrganizationUseCase.getOrganization().transformS { organization ->
            planService.fetchPlans(organization.id).intercept { plans ->
                (planMemory as PlanCache).replacePlans(plans)
            }
        }.map { plans ->
            if (isValidationTypeRoutingEnabledUseCase().getOrNull() == true) {
                val sessionTypePlanIds = getSavedPlansByValidationTypeUseCase.getSavedPlans().sessionTypeValidationPlanIds
                plans.filter { it.id in sessionTypePlanIds }
            } else {
                plans
            }
        }
}
