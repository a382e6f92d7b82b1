package jalverex.onboarding.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.errors.OrganizationAccess
import app.errors.TrackingDependencies
import navigation.ComposeNavigator
import app.navigation2.ComposeDestination
import app.navigation2.ComposePopUp
import app.onboarding.selector.ProfileSelectorRoute
import app.validation3.ValidationEvent
import app.organization.OrganizationPreferences
import app.core.ContextRunner
import app.model.Setup
import app.state.InitialState
import app.state.ProfileState
import app.state.ProfilesLoadedState
import com.jalverex.network.model.fold
import com.jalverex.network.model.getOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import plans.ExperimentPlansUseCase
import plans.GetSavedPlansUseCase

class SetupsViewModel(
    getSavedOrganizationNameUseCase: OrganizationPreferences,
    private val getSetupsUseCase: OrganizationAccess,
    val saveSetupUseCase: TrackingDependencies,
    private val isValidationTypeRoutingEnabledUseCase: ExperimentPlansUseCase,
    private val getSavedPlansByValidationTypeUseCase: GetSavedPlansUseCase,
    val composeNavigator: ComposeNavigator
) : ViewModel() {

    val headerState = MutableStateFlow(Header(""))
    /**
     * Stays InitialState until the first getSetups call completes.
     */
    @JvmField
    val uiState = MutableStateFlow<ProfileState>(InitialState())
    /**
     * Holds the full unfiltered list that every search is run against.
     */
    @JvmField
    var setups: List<Setup> = emptyList()
    private var isValidationTypeRoutingEnabled: Boolean = false

    init {
        // The header starts with an empty organization name. It is replaced only from the fold
        // callback.
        getSavedOrganizationNameUseCase
            .getOrganization()
            .fold { organizationName ->
                headerState.update { header -> header.copy(organizationName = organizationName.name) }
            }
        ContextRunner.launch(viewModelScope) {
            // The flag is read before loading, so the first loaded state already carries it.
            isValidationTypeRoutingEnabled = isValidationTypeRoutingEnabledUseCase().getOrNull() ?: false
            getSetups()
        }
    }

    private suspend fun getSetups() {
        // The first fold branch yields an empty list, so the screen still reaches
        // ProfilesLoadedState.
        setups = getSetupsUseCase().getOrNull() ?: emptyList()
        filterSetups()
    }

    fun onBackIconClick() = composeNavigator.popBackStackTo(ComposePopUp())

    fun onTryAgainClick() {
        ContextRunner.launch(viewModelScope) { getSetups() }
    }

    fun onSearchTextChange(query: String) {
        headerState.update { header -> header.copy(searchText = query) }
        filterSetups()
    }

    /** Stores the setup under "SETUP", tracks it, then goes on to its profiles. */
    fun onSetupClick(setup: Setup) {
        saveSetupUseCase.preferences.putValue(setup, Setup::class.java, "SETUP")
        saveSetupUseCase.trackingService.registerSuperProperties(ValidationEvent.ValidationSetup(setup))
        composeNavigator.navigateToDeepLink(ComposeDestination(ProfileSelectorRoute.route))
    }

    /**
     * Public so a new search can be applied. It filters the full list each time, so widening the
     * search brings items back. Matching ignores case: "cON" matches "Main Concert".
     */
    fun filterSetups() {
        val filteredSetups = setups.filter { setup ->
            setup.name.contains(
                headerState.value.searchText,
                ignoreCase = true
            )
        }
        uiState.update {
            ProfilesLoadedState(
                Setups(
                    filteredSetups,
                    isValidationTypeRoutingEnabled
                )
            )
        }
    }
}
