package app.places

import app.model.Place
import app.sort.PlanValidationRouter
import com.jalverex.network.model.Result

/**
 * The places the plans of the saved organization take place in: [placesRepository] gives them,
 * each once, sorted by city and id (FilterAndSortContinuation); [mapPlaces] hands them on.
 */
class GetPlacesUseCase(val placesRepository: PlanValidationRouter) {
    fun mapPlaces(places: List<Place>): Result<List<Place>> = Result.Success(places)
}
