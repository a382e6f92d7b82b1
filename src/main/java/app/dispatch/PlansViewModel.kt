package app.dispatch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Plan
import app.sort.PlaceRepository
import app.state.InitialState
import app.state.ProfileState
import app.state.ProfilesLoadedState
import com.jalverex.network.model.fold
import com.jalverex.network.model.getOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.ComposeNavigator
import plan.DynamicQrPlanRepository
import plan.PlanLocalDataSource
import plan.PlanRepository
import plans.ExperimentPlansUseCase
import plans.GetSavedPlansUseCase

/**
 * Holds the place header, the visible plan results and whether any plan is checked. The full plan
 * list lives in plans, and results are always derived from it.
 */
class PlansViewModel(
    private val getSavedPlaceUseCase: PlaceRepository,
    private val getPlansUseCase: PlanRepository,
    private val getSavedPlansUseCase: PlanLocalDataSource,
    private val savePlansUseCase: DynamicQrPlanRepository,
    private val getSavedPlansByValidationTypeUseCase: GetSavedPlansUseCase,
    private val isValidationTypeRoutingEnabledUseCase: ExperimentPlansUseCase,
    private val composeNavigator: ComposeNavigator
) : ViewModel() {

    private val searchHeaderState: MutableStateFlow<SearchHeader>
    private val searchResultsState: MutableStateFlow<ProfileState>
    private val hasCheckedPlansState: MutableStateFlow<HasCheckedPlansState>
    private var plans: List<PlanState> = emptyList()

    init {
        this.searchHeaderState = MutableStateFlow(SearchHeader(""))
        this.searchResultsState = MutableStateFlow(InitialState())
        this.hasCheckedPlansState = MutableStateFlow(HasCheckedPlansState(false))

        viewModelScope.launch {
            // No selected place, or one without a name, leaves the header with an empty place
            // name.
            val placeName = getSavedPlaceUseCase.getSelectedPlaceSync()?.name ?: ""
            searchHeaderState.update { it.copy(placeName = placeName) }
        }
        viewModelScope.launch {
            loadPlans()
        }
    }

    private suspend fun filterPlansByValidationType(
        plans: List<Plan>
    ): List<Plan> {
        // A failed or missing experiment result counts as disabled.
        val isPartnerExperimentEnabled = isValidationTypeRoutingEnabledUseCase.loadPartnerExperiment().getOrNull() ?: false

        if (isPartnerExperimentEnabled) {
            val savedPlansByValidationType = getSavedPlansByValidationTypeUseCase.getSavedPlans()
            // With no saved validation data the plans pass through unfiltered, even with the
            // experiment on.
            if (savedPlansByValidationType != null) {
                val sessionTypeValidationPlanIds = savedPlansByValidationType.sessionTypeValidationPlanIds
                return plans.filter { sessionTypeValidationPlanIds.contains(it.id) }
            }
        }

        return plans
    }

    private suspend fun loadPlans() {
        // Only success is handled. On failure plans stays empty and results stay in InitialState.
        getSavedPlansUseCase.getCachedPlans().fold(
            onSuccess = { plans ->
                this.plans = plans.map { plan ->
                    PlanState(plan, false)
                }
                this.searchResultsState.value = ProfilesLoadedState(PlanList(this.plans))
            }
        )
    }

    fun updateHasCheckedPlans() {
        hasCheckedPlansState.update {
            // Reads the full list, so a checked plan hidden by the search filter still counts.
            HasCheckedPlansState(plans.any { it.checked })
        }
    }

    fun applySearchFilter() {
        val searchText = searchHeaderState.value.searchText
        // Whole-name match ignoring case: "yoga" finds "Yoga" but not "Yoga class".
        val results = plans.filter(predicate = { it.plan.name.equals(searchText, ignoreCase = true) })
        searchResultsState.update { ProfilesLoadedState(PlanList(results)) }
    }
    
    /**
     * Matches by id. Plans not passed in keep their flag. Results are not republished here, so
     * callers must call applySearchFilter afterwards.
     */
    fun setPlansChecked(checkedPlans: List<Plan>, isChecked: Boolean) {
        plans = plans.map { planState ->
            val isCheckedResult = checkedPlans.any { it.id == planState.plan.id }
            planState.copy(
                checked = if (isCheckedResult) isChecked else planState.checked
            )
        }
    }
}
