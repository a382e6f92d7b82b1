/*
 * Keeps the plans for one place, each paired with a checked flag, and publishes them through three
 * state flows: the header, the search results and whether anything is checked. Startup loads the
 * saved place name and the cached plans in two separate coroutines, and runs SessionTypeLoader if
 * no plans were loaded. Check changes update plans first, and the results and has-checked flows
 * are then rebuilt from it. Saving writes the checked plans to preferences and then navigates to
 * the session type selector.
 */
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
import navigation.NavigationHandler
import app.model.Place
import app.navigation2.ComposeDestination
import app.navigation2.ComposePopUp
import app.onboarding.selector.SessionTypeSelectorRoute
import com.squareup.moshi.Types
import plan.DynamicQrPlanRepository
import plan.PlanLocalDataSource
import plan.PlanRepository
import plans.ExperimentPlansUseCase
import plans.GetSavedPlansUseCase

class PlansViewModel(
    private val getSavedPlaceUseCase: PlaceRepository,
    private val getPlansUseCase: PlanRepository,
    private val getSavedPlansUseCase: PlanLocalDataSource,
    private val savePlansUseCase: DynamicQrPlanRepository,
    private val getSavedPlansByValidationTypeUseCase: GetSavedPlansUseCase,
    private val isValidationTypeRoutingEnabledUseCase: ExperimentPlansUseCase,
    val composeNavigator: ComposeNavigator
) : ViewModel() {

    val searchHeaderState: MutableStateFlow<SearchHeader>
    val searchResultsState: MutableStateFlow<ProfileState>
    val hasCheckedPlansState: MutableStateFlow<HasCheckedPlansState>
    /**
     * The full, unfiltered list; searchResultsState shows a filtered view of it, and check changes
     * replace it with a new list.
     */
    var plans: List<PlanState> = emptyList()

    init {
        this.searchHeaderState = MutableStateFlow(SearchHeader(""))
        this.searchResultsState = MutableStateFlow(InitialState())
        this.hasCheckedPlansState = MutableStateFlow(HasCheckedPlansState(false))

        // The two launches are independent, so the place name and the plans can arrive in either
        // order.
        viewModelScope.launch {
            val placeName = getSavedPlaceUseCase.getSelectedPlaceSync()?.name ?: ""
            searchHeaderState.update { it.copy(placeName = placeName) }
        }
        viewModelScope.launch {
            loadPlans()
            // An empty list, from a failed cache read or an empty cache, falls back to
            // SessionTypeLoader.
            if (plans.isEmpty()) SessionTypeLoader(1, this@PlansViewModel).invoke(this)
        }
    }

    private suspend fun filterPlansByValidationType(
        plans: List<Plan>
    ): List<Plan> {
        // A failed or missing experiment result counts as off, which keeps every plan.
        val isPartnerExperimentEnabled = isValidationTypeRoutingEnabledUseCase.loadPartnerExperiment().getOrNull() ?: false

        if (isPartnerExperimentEnabled) {
            val savedPlansByValidationType = getSavedPlansByValidationTypeUseCase.getSavedPlans()
            // With no saved record the plans pass through unfiltered; otherwise only listed ids
            // stay, e.g. ids [2, 5] keep plans 2 and 5 out of 1, 2 and 5.
            if (savedPlansByValidationType != null) {
                val sessionTypeValidationPlanIds = savedPlansByValidationType.sessionTypeValidationPlanIds
                return plans.filter { sessionTypeValidationPlanIds.contains(it.id) }
            }
        }

        return plans
    }

    private suspend fun loadPlans() {
        // Cached plans all start unchecked; a failure leaves plans and searchResultsState as they
        // were.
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
            // Read from the whole list, not the filtered results, so a checked plan hidden by the
            // search still counts.
            HasCheckedPlansState(plans.any { it.checked })
        }
    }

    fun applySearchFilter() {
        // An empty search text matches every plan, since every string contains the empty string.
        val searchText = searchHeaderState.value.searchText
        // Names that contain the text, case ignored: "yoga" finds "Yoga" and "Yoga class".
        val results = plans.filter(predicate = { it.plan.name.contains(searchText, ignoreCase = true) })
        searchResultsState.update { ProfilesLoadedState(PlanList(results)) }
    }
    
    fun setPlansChecked(checkedPlans: List<Plan>, isChecked: Boolean) {
        // Plans whose id appears in checkedPlans take isChecked and the rest keep their flag;
        // duplicates change nothing, and unknown ids are ignored.
        plans = plans.map { planState ->
            val isCheckedResult = checkedPlans.any { it.id == planState.plan.id }
            planState.copy(
                checked = if (isCheckedResult) isChecked else planState.checked
            )
        }
    }

    /** The saved place under the name the plan loader reads. */
    val placeRepository: PlaceRepository get() = getSavedPlaceUseCase

    /** The plan source under the name the plan loader reads. */
    val planRepository: PlanRepository get() = getPlansUseCase

    /**
     * Lists the plans held at [place] (by validation type when that routing is on); plans saved
     * before start checked.
     */
    suspend fun onPlansRefreshed(place: Place) {
        // A failed fetch shows no plans, and a failed cache read leaves every plan unchecked.
        val fetched = getPlansUseCase.fetchPlans().getOrNull() ?: emptyList<Plan>()
        val saved = getSavedPlansUseCase.getCachedPlans().getOrNull() ?: emptyList<Plan>()
        // The place filter runs before the validation-type filter; a plan stays if any of its
        // places has place.id.
        val atPlace = filterPlansByValidationType(fetched.filter { plan -> plan.places.any { it.id == place.id } })
        // Saved plans come back checked by id, e.g. a saved id 3 makes plan 3 start checked.
        plans = atPlace.map { plan -> PlanState(plan, saved.any { it.id == plan.id }) }
        // All of them, as loadPlans shows the cached ones; the search narrows them afterwards.
        searchResultsState.value = ProfilesLoadedState(PlanList(plans))
        updateHasCheckedPlans()
    }

    fun onBackIconClick() {
        // The cast requires composeNavigator to be a NavigationHandler as well, or it throws
        // ClassCastException.
        val navigator = composeNavigator
        (navigator as NavigationHandler).popBackStackTo(ComposePopUp())
    }

    fun onTryAgainClick() {
        // Repeats the startup fallback in a new coroutine on viewModelScope.
        viewModelScope.launch(block = SessionTypeLoader(1, this)::invoke)
    }

    fun onSearchTextChange(query: String) {
        // The query goes to an ActionDispatcher bound to this view model, with 0 as its last
        // argument.
        ActionDispatcher(1, this, PlansViewModel::class.java, "onSearchTextChange", "onSearchTextChange(Ljava/lang/String;)V", 0, 0).invoke(query)
    }

    fun onPlanClick(plan: Plan) {
        // Same hand-off as onSearchTextChange, with 1 as the last argument.
        ActionDispatcher(1, this, PlansViewModel::class.java, "onPlanClick", "onPlanClick(Lapp/model/Plan;)V", 0, 1).invoke(plan)
    }

    fun onPlanCheckedChange(planState: PlanState, isChecked: Boolean) {
        val plan = planState.plan
        // Same order as kind 0 in PlanCallbackAdapter: update plans, then refilter, then recompute
        // the flag.
        setPlansChecked(listOf(plan), isChecked)
        applySearchFilter()
        updateHasCheckedPlans()
    }

    /**
     * Saves the checked plans ("PLANS", their ids in "VALIDATE_PLAN", [label] in "VALIDATE_LABEL"),
     * then goes on to the session types.
     */
    fun savePlansAndContinue(label: String) {
        val checked = plans.filter { it.checked }.map { it.plan }
        // With nothing checked, nothing is saved and no navigation happens.
        if (checked.isEmpty()) return
        with(savePlansUseCase.preferences) {
            putList("PLANS", checked, Types.newParameterizedType(List::class.java, Plan::class.java))
            // Ids are joined with commas, e.g. plans 4 and 7 give "4,7".
            putString("VALIDATE_PLAN", checked.joinToString(",") { it.id.toString() })
            putString("VALIDATE_LABEL", label)
        }
        // Navigation runs only after all three values have been written.
        composeNavigator.navigateToDeepLink(ComposeDestination(SessionTypeSelectorRoute.route))
    }
}
