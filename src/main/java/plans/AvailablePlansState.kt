package plans

/** What PlansSyncUseCase found: the plans by validation type ([PlansAvailable]) or none ([UnavailablePlans]). */
sealed interface AvailablePlansState

/** No saved organization, or the plans by validation type could not be fetched. */
data object UnavailablePlans : AvailablePlansState
