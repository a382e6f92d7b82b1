package app.organization2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Organization
import app.organization.OrganizationLoader
import app.organization.OrganizationSwitcher
import app.onboarding.selector.PlaceSelectorRoute
import app.onboarding.selector.SetupSelectorRoute
import app.onboarding.selector.ValidationTypeSelectorRoute
import com.jalverex.network.model.fold
import com.jalverex.network.model.getOrNull
import com.jalverex.onboarding.ui.screen.organization.OrganizationSelectorUIState
import com.jalverex.onboarding.ui.screen.organization.OrganizationSelectorUIState.BottomItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import navigation.ComposeNavigator
import app.navigation2.ComposeDestination
import app.navigation2.ComposePopUp
import plans.ExperimentPlansUseCase
import plans.PlansSyncUseCase
import plans.UnavailablePlans
import plans.PlansAvailable

class OrganizationSelectorViewModel constructor(
    val configuration: OrganizationSelectorConfiguration,
    private val getOrganizationsUseCase: OrganizationLoader,
    private val saveOrganizationUseCase: OrganizationSwitcher,
    private val isValidationTypeRoutingEnabledUseCase: ExperimentPlansUseCase,
    private val getPlansByValidationTypeUseCase: PlansSyncUseCase,
    val composeNavigator: ComposeNavigator,
) : ViewModel() {
    val uiState: MutableStateFlow<OrganizationSelectorUIState> =
        MutableStateFlow(OrganizationSelectorUIState.Loading)
    /**
     * -1 means no page has loaded yet. Only a successful load moves it forward, so a page that
     * failed can be requested again.
     */
    var lastRequestedPage: Int = -1
    var loadPageJob: Job? = null
    var saveJob: Job? = null
    var organizationsCache: List<Organization> = emptyList()
    val searchQuery: MutableStateFlow<String> = MutableStateFlow("")

    init {
        launchSetup()
    }

    fun loadPage(page: Int, query: String) {
        // If it's a page we've asked for, ignore.
        if (page <= lastRequestedPage) return

        // Otherwise, load it. If this is the first page, show loading. Otherwise, show loading at the bottom.
        if (loadPageJob?.isActive != true) {
            if (page == configuration.initialPage) {
                uiState.value = OrganizationSelectorUIState.Loading
            } else {
                uiState.value = Success(
                    organizations = organizationsCache,
                    bottomItem = BottomItem.NoneState,
                    itemsPerPage = configuration.itemsPerPage
                )
            }

            // Only one load runs at a time. Calls made while this job is active are dropped, not
            // queued, and must be repeated later.
            loadPageJob = viewModelScope.launch {
                getOrganizationsUseCase
                    .loadOrganization(page, configuration.itemsPerPage, query)
                    .fold(
                        onSuccess = { onPageLoaded(page, it) },
                        onError = { onPageFailed() }
                    )
            }
        }
    }

    /** The page the list asks for (paging footer, retry), with the search text in force. */
    fun load(page: Int, query: String) = loadPage(page, query)

    fun onBackIconClick() = composeNavigator.popBackStackTo(ComposePopUp())

    fun onSearchTextChange(text: String) {
        searchQuery.value = text
    }

    /** Retry of the first page after its error. */
    fun onTryAgainClick() = load(configuration.initialPage, searchQuery.value)

    /**
     * Retry of a later page from the footer's error item. The list counts pages from 0 (rows
     * shown / itemsPerPage); the service counts them from configuration.initialPage.
     */
    fun onOrganizationsTryAgainClick(page: Int) = load(page + configuration.initialPage, searchQuery.value)

    /** The list reached its end: the page after the rows shown, counted as in onOrganizationsTryAgainClick. */
    fun onLoadNextOrganizationsPage(page: Int) = load(page + configuration.initialPage, searchQuery.value)

    /** Repeated taps while a save runs start no second save. */
    fun onOrganizationClick(organization: Organization) {
        if (saveJob?.isActive != true) selectOrganization(organization)
    }

    private fun launchSetup() {
        viewModelScope.launch {
            // Each query restarts from the first page. Resetting lastRequestedPage to -1 lets
            // loadPage accept the initial page again.
            searchQuery.collect { query ->
                lastRequestedPage = -1
                loadPageJob?.cancel()
                loadPage(configuration.initialPage, query)
            }
        }
    }

    private fun onPageLoaded(page: Int, organizations: List<Organization>) {
        lastRequestedPage = page
        // The initial page replaces the cache and later pages are appended. Two pages of 20 give
        // 40 rows.
        organizationsCache = when (page) {
            configuration.initialPage -> organizations
            else -> organizationsCache + organizations
        }
        uiState.value = Success(
            organizations = organizationsCache,
            bottomItem = BottomItem.Hidden,
            itemsPerPage = configuration.itemsPerPage
        )
    }

    /**
     * Keeps the rows already loaded and adds the Error footer, whose retry button calls loadPage
     * again.
     */
    private fun onPageFailed() {
        uiState.value = Success(
            organizations = organizationsCache,
            bottomItem = BottomItem.Error,
            itemsPerPage = configuration.itemsPerPage
        )
    }

    fun selectOrganization(organization: Organization) {
        saveJob = viewModelScope.launch {
            // The save completes before the route is resolved and navigation starts.
            saveOrganizationUseCase.saveOrganization(organization)
            // A failed or null result counts as disabled, which sends the user to the place
            // selector.
            val isRoutingEnabled =
                isValidationTypeRoutingEnabledUseCase.invoke().getOrNull() == true
            composeNavigator.navigateToDeepLink(
                destination = ComposeDestination(
                    route = if (isRoutingEnabled) resolveBottomItemState() else PlaceSelectorRoute.route
                )
            )
        }
    }

    /**
     * Checks the plans by validation type to tell where to navigate the user after the organization
     * selection. The screen shows loading meanwhile and gets its previous state back afterwards.
     */
    private suspend fun resolveBottomItemState(): String {
        // Captured before switching to Loading so the list comes back once the route is known.
        val previousState = uiState.value
        uiState.value = OrganizationSelectorUIState.Loading
        val route = when (val plans = getPlansByValidationTypeUseCase.invoke()) {
            is PlansAvailable -> {
                // With no profile-validation plans, go to the place selector. With profile plans
                // but no session-type plans, go to setup. With both, go to the validation type
                // selector.
                when {
                    plans.plans.profileValidationPlanIds.isEmpty() -> PlaceSelectorRoute.route
                    plans.plans.sessionTypeValidationPlanIds.isEmpty() -> SetupSelectorRoute.route
                    else -> ValidationTypeSelectorRoute.route
                }
            }
            // If plans can't be fetched, fall back to the place selector.
            UnavailablePlans, -> PlaceSelectorRoute.route
        }
        uiState.value = previousState
        return route
    }
}
