/*
 * A ViewModel that keeps the organization name and search text in headerState and publishes the
 * setups whose names contain that text to uiState as ProfilesLoadedState. On construction it
 * copies the saved organization name in synchronously. It then starts a coroutine that reads the
 * routing flag and after that loads the setups. Try-again reruns only the setup load, while search
 * and click events are forwarded to ActionDispatcher.
 */
package jalverex.onboarding.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.errors.OrganizationAccess
import app.errors.TrackingDependencies
import navigation.ComposeNavigator
import app.navigation2.ComposePopUp
import app.dispatch.ActionDispatcher
import navigation.NavigationHandler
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

    /**
     * The organization name stays empty until the init fold copies the saved name in.
     */
    val headerState = MutableStateFlow(Header(""))
    @JvmField
    val uiState = MutableStateFlow<ProfileState>(InitialState())
    /**
     * Holds the full unfiltered list; filterSetups always derives uiState from it.
     */
    @JvmField
    var setups: List<Setup> = emptyList()
    private var isValidationTypeRoutingEnabled: Boolean = false

    init {
        getSavedOrganizationNameUseCase
            .getOrganization()
            .fold { organizationName ->
                headerState.update { header -> header.copy(organizationName = organizationName.name) }
            }
        ContextRunner.launch(viewModelScope) {
            // A failed or null result counts as false, and it is read before getSetups so the
            // published Setups carries the flag.
            isValidationTypeRoutingEnabled = isValidationTypeRoutingEnabledUseCase().getOrNull() ?: false
            getSetups()
        }
    }

    private suspend fun getSetups() {
        // A failed load gives an empty list, which is published as a loaded state with no setups
        // rather than as an error state.
        setups = getSetupsUseCase().getOrNull() ?: emptyList()
        filterSetups()
    }

    fun onBackIconClick() {
        // The cast throws ClassCastException if the navigator is not a NavigationHandler.
        val navigator = composeNavigator
        (navigator as NavigationHandler).popBackStackTo(ComposePopUp())
    }

    fun onTryAgainClick() {
        // The first commit's try-again launches SetupsViewModelLaunch(kind 10), which the tree
        // does not hold; getSetups is what it loads.
        ContextRunner.launch(viewModelScope) { getSetups() }
    }

    fun onSearchTextChange(query: String) {
        ActionDispatcher(1, this, SetupsViewModel::class.java, "onSearchTextChange", "onSearchTextChange(Ljava/lang/String;)V", 0, 6).invoke(query)
    }

    fun onSetupClick(setup: Setup) {
        ActionDispatcher(1, this, SetupsViewModel::class.java, "onSetupClick", "onSetupClick(Lapp/model/Setup;)V", 0, 7).invoke(setup)
    }

    fun filterSetups() {
        // Matching ignores case, and an empty search text matches every name; for example, "ab"
        // keeps "Lab Setup".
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
