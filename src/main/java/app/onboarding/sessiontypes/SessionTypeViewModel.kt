/*
 * Drives an onboarding screen where the user searches and checks session types. The full list
 * lives in sessionTypeStates, and each change ends by filtering it against the search text in
 * uiState and publishing the result to sessionTypesState. Startup, retry, continue, search and
 * item clicks are handed to ViewModelLaunchContinuation or ActionDispatcher, which receive this
 * view model. Edits to the list must therefore be followed by updateSelectionState, or the screen
 * keeps showing the old selection.
 */
package app.onboarding.sessiontypes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.SessionType
import com.jalverex.network.model.fold
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.dispatch.ActionDispatcher
import app.navigation2.ComposePopUp
import unnamed.SessionTypesStore
import onboardingtype.OnboardingType
import app.sort.PlaceRepository
import session.SessionDataRepository
import session.PreferencesWrapper
import app.errors.PreferencesHolder
import profiles.ProfilesPreferencesHolder
import app.dynamicqr2.DynamicQrExperimentChecker
import app.dynamicqr2.DynamicQrConfigurationLoaderUseCase
import navigation.ComposeNavigator
import app.events.OnboardingEventService
import profilestate.InitialState
import profilestate.ProfilesLoadedState
import profilestate.ProfileState

class SessionTypeViewModel(
    val type: OnboardingType,
    val getSavedPlaceUseCase: PlaceRepository,
    val getSessionTypeUseCase: SessionDataRepository,
    val getSavedSessionTypesUseCase: SessionTypesStore,
    val saveSessionTypesUseCase: PreferencesWrapper,
    val deleteSavedSetupUseCase: PreferencesHolder,
    val deleteSavedProfilesUseCase: ProfilesPreferencesHolder,
    val isDynamicQrFeatureEnabledUseCase: DynamicQrExperimentChecker,
    val dynamicQrConfigurationLoaderUseCase: DynamicQrConfigurationLoaderUseCase,
    val composeNavigator: ComposeNavigator,
    val onboardingEventService: OnboardingEventService,
) : ViewModel() {
    internal val uiState = MutableStateFlow(
        Header(
            placeName = "",
        ),
    )
    internal val sessionTypesState: MutableStateFlow<ProfileState> = MutableStateFlow(InitialState())
    /**
     * Starts as loading until the saved session types arrive.
     */
    internal val loadingState = MutableStateFlow(LoadingState(true))
    /**
     * Unfiltered master list; the screen only sees it through sessionTypesState after
     * updateSelectionState runs.
     */
    var sessionTypeStates: List<SessionTypeState> = emptyList()

    init {
        // Runs separately from the loading coroutine below, so neither waits for the other. It
        // records the onboarding type on the navigator's stack, then requests the dynamic QR
        // configuration only when the checker reports it ready.
        viewModelScope.launch {
            composeNavigator.updateCurrentStack(type)

            if (isDynamicQrFeatureEnabledUseCase.isDynamicQrReady()) {
                dynamicQrConfigurationLoaderUseCase.getDynamicQrConfiguration().fold(
                    error = {},
                    success = {},
                )
            }
        }
        viewModelScope.launch {
            loadSavedSessionTypes()
            // The saved place, then the session types of the saved plans with the saved selection.
            ViewModelLaunchContinuation(this@SessionTypeViewModel, 0)()
            ViewModelLaunchContinuation(this@SessionTypeViewModel, 1)()
        }
    }

    private suspend fun loadSavedSessionTypes() {
        // Only the success branch is handled here; every loaded type starts unchecked, and the
        // filtered list is published at the end.
        getSavedSessionTypesUseCase.getSessionTypes().fold(
            success = { sessionTypes ->
                loadingState.value = LoadingState(true)
                sessionTypeStates = sessionTypes.map { sessionType ->
                    SessionTypeState(
                        sessionType = sessionType,
                        checked = false,
                    )
                }
                loadingState.value = LoadingState(false)
                updateSelectionState()
            },
        )
    }

    /**
     * Keeps the labels that contain the search text, case ignored. For example, "yoga" matches "Yoga" and "Yoga Flow".
     */
    fun getSessionTypesForPlace() = sessionTypeStates.filter { sessionType ->
        sessionType.sessionType.label.contains(
            uiState.value.searchText,
            ignoreCase = true,
        )
    }

    fun getMatchingSessionTypes() = getSessionTypesForPlace().map { it.sessionType }

    fun updateSelectionState() {
        // Bulk select and deselect are enabled only when the current search leaves at least one
        // match. The loaded state then replaces whatever sessionTypesState held before.
        val sessionTypes = getSessionTypesForPlace()
        uiState.update { session ->
            session.copy(bulkActionsEnabled = sessionTypes.isNotEmpty())
        }
        sessionTypesState.update {
            ProfilesLoadedState(SessionTypeList(sessionTypes))
        }
    }

    fun updateCheckedSessionTypes(sessionTypesChecked: List<SessionType>, checked: Boolean) {
        // Matches entries by id, leaves every other entry as it was, and publishes nothing itself.
        // Example: with A unchecked and B checked, calling with [A] and true gives A checked and B
        // still checked. An empty list changes nothing.
        sessionTypeStates =
            sessionTypeStates.map { sessionTypeState ->
                val sessionChecked =
                    if (sessionTypesChecked.isNotEmpty() &&
                        sessionTypesChecked.any { state -> state.id == sessionTypeState.sessionType.id }
                    ) {
                        checked
                    } else {
                        sessionTypeState.checked
                    }

                SessionTypeState(
                    sessionType = sessionTypeState.sessionType,
                    checked = sessionChecked,
                )
            }
    }

    fun onBackIconClick() = composeNavigator.popBackStackTo(ComposePopUp())

    fun onTryAgainClick() {
        // Reruns only the second startup step, not the first.
        viewModelScope.launch { ViewModelLaunchContinuation(this@SessionTypeViewModel, 1)() }
    }

    fun onSearchTextChange(query: String) {
        // The query goes to ActionDispatcher; no state is changed directly here.
        ActionDispatcher(1, this, SessionTypeViewModel::class.java, "onSearchTextChange", "onSearchTextChange(Ljava/lang/String;)V", 0, 4)(query)
    }

    fun onSelectAllVisibleClick() = setVisibleChecked(true)

    fun onDeselectAllVisibleClick() = setVisibleChecked(false)

    private fun setVisibleChecked(checked: Boolean) {
        // Acts only on entries that match the current search, so hidden entries keep their state.
        // With no matches, nothing is updated or republished.
        val sessionTypes = getMatchingSessionTypes()
        if (sessionTypes.isNotEmpty()) {
            updateCheckedSessionTypes(sessionTypes, checked)
            updateSelectionState()
        }
    }

    fun onSessionTypeClick(sessionTypeState: SessionTypeState) {
        // Passes the wrapped session type, not its checked state, to ActionDispatcher.
        ActionDispatcher(1, this, SessionTypeViewModel::class.java, "onSessionTypeClick", "onSessionTypeClick(Lapp/model/SessionType;)V", 0, 5)(sessionTypeState.sessionType)
    }

    fun onSessionTypeCheckedChange(sessionTypeState: SessionTypeState, checked: Boolean) {
        // Same path as bulk selection but for one item, always followed by a republish.
        updateCheckedSessionTypes(listOf(sessionTypeState.sessionType), checked)
        updateSelectionState()
    }

    /** Saves the checked session types and finishes onboarding (the dynamic QR configuration first, when on). */
    fun onContinueClick() {
        viewModelScope.launch { ViewModelLaunchContinuation(this@SessionTypeViewModel, 2)() }
    }
}
