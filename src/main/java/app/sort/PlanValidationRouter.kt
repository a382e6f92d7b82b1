package app.sort

import app.organization.OrganizationPreferences
import app.model.Place
import app.model.Plan
import com.jalverex.network.model.Result
import com.jalverex.network.model.getOrNull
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
    val planMemory: PlanMemory,
    val getSavedPlansByValidationTypeUseCase: GetSavedPlansUseCase,
    private val isValidationTypeRoutingEnabledUseCase: ExperimentPlansUseCase
) {
    /**
     * The places of the plans of the saved organization (the plans kept in memory for the plan
     * selector); with routing by validation type on, only of the plans validated by session type.
     * FilterAndSortContinuation sorts them by city and id, each place once.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPlaces(): Result<List<Place>> {
        val filterBySessionType = isValidationTypeRoutingEnabledUseCase().getOrNull() == true
        return getSavedOrganizationUseCase.getOrganization().transformS { organization ->
            planService.fetchPlans(organization.id).map(
                onSuccess = FilterAndSortContinuation(this, filterBySessionType, null) as suspend (List<Plan>) -> List<Place>
            )
        }
    }
}
