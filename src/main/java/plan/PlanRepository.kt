/*
 * Loads plans from the in-memory cache first and, when that holds none, from the plan service for
 * the saved organization, saving the fetched plans back into memory. refreshPlans reads the saved
 * place, runs that same load, and gives back the place in place of the plans.
 */
package plan

import com.jalverex.network.model.Result
import com.jalverex.network.model.intercept
import com.jalverex.network.model.map
import com.jalverex.network.model.transformS
import app.model.Organization
import app.model.Place
import app.model.Plan
import app.organization.OrganizationPreferences
import app.sort.PlaceRepository
import app.plans.PlanCache
import plans.PlanMemory
import onboarding.plans.PlanSource

class PlanRepository(
    private val getSavedPlaceUseCase: PlaceRepository,
    private val planMemory: PlanMemory,
    private val getSavedOrganizationUseCase: OrganizationPreferences,
    private val planService: PlanSource,
) {
    /** The plan memory under the name the plans-saved callback (DispatchFunction 23) reads it. */
    internal val cache: PlanMemory
        get() = planMemory

    /**
     * The plan memory must be a PlanCache or the cast throws; an empty snapshot counts as a miss,
     * so the service is asked again.
     */
    suspend fun fetchPlans(): Result<List<Plan>> {
        // Plans already held in memory are returned without asking the service
        (planMemory as PlanCache).planCache.snapshot().values
            .toList()
            .takeIf { it.isNotEmpty() }
            ?.let { return Result.Success(it) }

        return getSavedOrganizationUseCase.getOrganization()
            .transformS { org: Organization ->
                this@PlanRepository.planService.fetchPlans(
                    org.id
                )
            }
            .intercept { plans -> planMemory.savePlans(plans) }
    }

    /**
     * The fetched plans are discarded by map, so callers only learn whether loading plans worked,
     * along with the saved place.
     */
    suspend fun refreshPlans(): Result<Place> =
        getSavedPlaceUseCase.getPlace()
            .transformS { place ->
                fetchPlans().map { place }
            }
}
