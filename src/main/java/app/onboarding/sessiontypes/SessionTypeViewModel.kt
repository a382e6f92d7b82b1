package app.onboarding.sessiontypes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.SessionType
import com.jalverex.network.model.fold
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.events.OnFinish
import app.navigation2.ComposePopUp
import com.jalverex.network.model.Result
import com.jalverex.onboarding.ui.state.UIState
import com.squareup.moshi.Types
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

/**
 * The two init coroutines run independently, so saved session types load without waiting for
 * navigation or the dynamic QR configuration.
 */
class SessionTypeViewModel(
    val type: OnboardingType,
    val getSavedPlaceUseCase: PlaceRepository,
    val getSessionTypeUseCase: SessionDataRepository,
    private val getSavedSessionTypesUseCase: SessionTypesStore,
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
    internal val loadingState = MutableStateFlow(LoadingState(true))
    var sessionTypeStates: List<SessionTypeState> = emptyList()

    init {
        viewModelScope.launch {
            // ComposeNavigator has no updateCurrentStack and nothing shows what it did, so the call stays out.
            // composeNavigator.updateCurrentStack(type)

            // Both fold branches are empty, so the configuration result is discarded and a failure
            // changes no screen state.
            if (isDynamicQrFeatureEnabledUseCase.isDynamicQrReady()) {
                dynamicQrConfigurationLoaderUseCase.getDynamicQrConfiguration().fold(
                    onError = {},
                    onSuccess = {},
                )
            }
        }
        viewModelScope.launch {
            loadSavedSessionTypes()
            loadSessionTypes()
        }
    }

    /**
     * Only success is handled. On failure nothing changes, and loadingState keeps its initial true
     * value.
     */
    private suspend fun loadSavedSessionTypes() {
        getSavedSessionTypesUseCase.getSessionTypes().fold(
            onSuccess = { sessionTypes ->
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
     * The match ignores case: "yoga" matches "Yoga" and "Yoga Flow"; an empty search matches all.
     */
    fun getSessionTypesForPlace() = sessionTypeStates.filter { sessionType ->
        sessionType.sessionType.label.contains(
            uiState.value.searchText,
            ignoreCase = true,
        )
    }

    fun getMatchingSessionTypes() = getSessionTypesForPlace().map { it.sessionType }

    /**
     * Bulk actions are enabled only when at least one type matches. The list state is replaced as
     * a whole rather than merged.
     */
    fun updateSelectionState() {
        val sessionTypes = getSessionTypesForPlace()
        uiState.update { session ->
            session.copy(bulkActionsEnabled = sessionTypes.isNotEmpty())
        }
        sessionTypesState.update {
            ProfilesLoadedState(SessionTypeList(sessionTypes))
        }
    }

    /**
     * Types are matched by id, and types not listed keep their current flag. An empty list changes
     * nothing. Only the private list is updated here, not any flow.
     */
    fun updateCheckedSessionTypes(sessionTypesChecked: List<SessionType>, checked: Boolean) {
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


    /**
     * Shows the saved place, then fetches the session types of the saved plans; the saved
     * selection checks them, and an empty saved list stands for every type selected.
     */
    suspend fun loadSessionTypes() {
        getSavedPlaceUseCase.getPlace().fold { place -> uiState.update { it.copy(placeName = place.name) } }
        sessionTypesState.update { InitialState() }
        @Suppress("UNCHECKED_CAST")
        (getSessionTypeUseCase.fetchSessionData() as Result<List<SessionType>>).fold(
            onError = { error ->
                sessionTypesState.update { UIState.Error(error) }
                loadingState.update { it.copy(isEnabled = true) }
            },
            onSuccess = { fetched ->
                val saved = getSavedSessionTypesUseCase.getSessionTypes().data
                sessionTypeStates = fetched.map { sessionType ->
                    SessionTypeState(sessionType, saved.isEmpty() || saved.any { it.id == sessionType.id })
                }
                loadingState.value = LoadingState(false)
                updateSelectionState()
            },
        )
    }

    fun onBackIconClick() = composeNavigator.popBackStackTo(ComposePopUp())

    fun onTryAgainClick() {
        viewModelScope.launch { loadSessionTypes() }
    }

    /**
     * A shorter search whose letters all appear in order in the previous one keeps the checks;
     * any other change of the search unchecks every session type.
     */
    fun onSearchTextChange(query: String) {
        val previous = uiState.value.searchText
        uiState.update { it.copy(searchText = query) }
        if (query != previous) {
            var matched = 0
            var position = 0
            while (matched < query.length && position < previous.length) {
                if (query[matched] == previous[position]) matched++
                position++
            }
            if (!(query.length < previous.length && matched == query.length)) {
                val sessionTypes = sessionTypeStates.map { it.sessionType }
                if (sessionTypes.isNotEmpty()) updateCheckedSessionTypes(sessionTypes, false)
            }
        }
        updateSelectionState()
    }

    fun onSelectAllVisibleClick() = setVisibleChecked(true)

    fun onDeselectAllVisibleClick() = setVisibleChecked(false)

    private fun setVisibleChecked(checked: Boolean) {
        val sessionTypes = getMatchingSessionTypes()
        if (sessionTypes.isNotEmpty()) {
            updateCheckedSessionTypes(sessionTypes, checked)
            updateSelectionState()
        }
    }

    fun onSessionTypeClick(sessionTypeState: SessionTypeState) {
        val current = sessionTypeStates.first { it.sessionType.id == sessionTypeState.sessionType.id }
        updateCheckedSessionTypes(listOf(current.sessionType), !current.checked)
        updateSelectionState()
    }

    fun onSessionTypeCheckedChange(sessionTypeState: SessionTypeState, checked: Boolean) {
        updateCheckedSessionTypes(listOf(sessionTypeState.sessionType), checked)
        updateSelectionState()
    }

    /**
     * Saves the checked session types ("SESSION_TYPES"; all checked is saved as an empty list) after
     * dropping the saved setup and profiles. With dynamic QR on, its configuration is fetched anew
     * first; a failure shows the error and enables Finish again. Then onboarding finishes.
     */
    fun onContinueClick() {
        viewModelScope.launch {
            loadingState.update { it.copy(isEnabled = false) }
            deleteSavedSetupUseCase.preferences.remove("SETUP")
            deleteSavedProfilesUseCase.feverPreferences.remove("PROFILES")
            val selected = sessionTypeStates.filter { it.checked }.map { it.sessionType }
            val sessionTypes = selected.takeIf { it.size != sessionTypeStates.size } ?: emptyList()
            val type = Types.newParameterizedType(List::class.java, SessionType::class.java)
            saveSessionTypesUseCase.feverPreferences.putObject("SESSION_TYPES", sessionTypes, type)
            if (!isDynamicQrFeatureEnabledUseCase.isExperimentEnabled()) {
                onboardingEventService.sendEvent(OnFinish(this@SessionTypeViewModel.type))
                return@launch
            }
            dynamicQrConfigurationLoaderUseCase.loadConfigurations(true).fold(
                onError = { error ->
                    sessionTypesState.update { UIState.Error(error) }
                    loadingState.update { it.copy(isEnabled = true) }
                },
                onSuccess = { onboardingEventService.sendEvent(OnFinish(this@SessionTypeViewModel.type)) },
            )
        }
    }
}
