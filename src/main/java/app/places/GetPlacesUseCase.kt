package app.places

import app.model.Place
import app.model.Plan
import app.sort.PlanValidationRouter
import com.jalverex.network.model.Result

/**
 * The places the plans of the saved organization take place in: [placesRepository] gives the plans,
 * [mapPlaces] the places of those plans, each once, sorted by name.
 */
class GetPlacesUseCase(val placesRepository: PlanValidationRouter) {
    fun mapPlaces(plans: List<Plan>): Result<List<Place>> =
        Result.Success(plans.flatMap { it.places }.distinctBy { it.id }.sortedBy { it.name })
}
