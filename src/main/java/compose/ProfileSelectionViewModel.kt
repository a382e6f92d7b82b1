package compose

import app.events.OnboardingEventService
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Profile
import com.jalverex.network.model.fold
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.ComposeNavigator
import app.events.OnFinish
import app.navigation2.ComposePopUp
import app.plans.PlanCache
import com.squareup.moshi.Types
import onboarding.OnboardingType
import app.sort.PreferencesWrapper
import plan.PlanDependencies
import organization2.OrganizationSetupDependencies
import organization2.ProfilesRepository
import profiles.SaveProfilesUseCase
import sessiontypes.DeleteSavedSessionTypesUseCase
import app.errors.SetupRepository
import uistate.InitialState
import uistate.ProfileState
import uistate.ProfilesLoadedState

class ProfileSelectionViewModel(
    val type: OnboardingType,
    getSavedSetupUseCase: SetupRepository,
    private val getProfilesUseCase: OrganizationSetupDependencies,
    private val getSavedProfilesUseCase: ProfilesRepository,
    val saveProfilesUseCase: SaveProfilesUseCase,
    val deleteSavedPlaceUseCase: PreferencesWrapper,
    val deleteSavedPlansUseCase: PlanDependencies,
    val deleteSavedSessionTypesUseCase: DeleteSavedSessionTypesUseCase,
    val composeNavigator: ComposeNavigator,
    val onboardingEventService: OnboardingEventService
) : ViewModel() {

    /**
     * The name stays empty until the saved setup loads.
     */
    val setupState = MutableStateFlow(SearchHeader(""))
    val loadingState = MutableStateFlow<ProfileState>(InitialState())
    val completeButtonState = MutableStateFlow(BottomState(false))

    var profiles: List<Profile> = emptyList()

    /** The onboarding type under the name the finish callback reads (OnFinish(setupType)). */
    val setupType: OnboardingType get() = type

    /**
     * filterProfiles publishes a copy, so a later change here shows only after another
     * filterProfiles call.
     */
    var selectedProfileIds: Set<String> = mutableSetOf()

    init {
        // Read synchronously during construction; only success is handled, so on failure the
        // header keeps its empty name.
        getSavedSetupUseCase.getSetup().fold(onSuccess = onSetupLoaded(this))
        viewModelScope.launch {
            // Profiles are stored and saved selections applied before filtering, else the first
            // published list is empty or unselected. A failed load leaves InitialState.
            getProfilesUseCase.getProfiles().fold(onSuccess = { profileList: List<Profile> ->
                profiles = profileList
                getSavedProfilesUseCase.getSavedProfiles().fold(
                    onSuccess = onSavedProfilesLoaded(this@ProfileSelectionViewModel)
                )
                filterProfiles()
            })
        }
    }

    // Publishes the profiles matching the search text and whether any profile is selected.
    fun filterProfiles() {
        // Matching is a case-insensitive substring test; an empty search text matches every
        // profile.
        val searchText = setupState.value.searchText
        val filteredProfiles = profiles.filter { profile ->
            profile.name.contains(searchText, ignoreCase = true)
        }
        // Counts every selected id, filtered out or not, so hidden selections still enable the
        // button.
        val hasSelection = selectedProfileIds.isNotEmpty()
        // The selection is copied, so later changes to selectedProfileIds do not alter the
        // published state.
        loadingState.update {
            ProfilesLoadedState(
                ProfileSelection(filteredProfiles, selectedProfileIds.toMutableSet())
            )
        }
        completeButtonState.update {
            BottomState(hasSelection)
        }
    }


    /** The list state under the name the profile screen reads. */
    val profileState: MutableStateFlow<ProfileState> get() = loadingState

    /** The Finish button state under the name the profile screen reads. */
    val filterState: MutableStateFlow<BottomState> get() = completeButtonState

    /** The header state under the name the search callback reads. */
    val searchState: MutableStateFlow<SearchHeader> get() = setupState

    fun onBackIconClick() = composeNavigator.popBackStackTo(ComposePopUp())

    fun onSearchTextChange(query: String) {
        setupState.update { it.copy(searchText = query) }
        filterProfiles()
    }

    /** Loads the profiles of the saved setup again after an error. */
    fun onTryAgainClick() {
        viewModelScope.launch {
            getProfilesUseCase.getProfiles().fold(onSuccess = { profileList: List<Profile> ->
                profiles = profileList
                filterProfiles()
            })
        }
    }

    /** Selects the profile, or unselects it when it was selected. */
    fun onProfileToggle(profile: Profile) {
        selectedProfileIds = if (profile.id in selectedProfileIds) selectedProfileIds - profile.id else selectedProfileIds + profile.id
        filterProfiles()
    }

    /**
     * With at least one profile selected: the saved place, plans and session types are removed,
     * the selected profiles are saved under "PROFILES" and OnFinish is sent.
     */
    fun onFinishClick() {
        val selected = profiles.filter { it.id in selectedProfileIds }
        if (selected.isEmpty()) return
        deleteSavedPlaceUseCase.preferences.remove("PLACE")
        (deleteSavedPlansUseCase.planMemory as PlanCache).planCache.evictAll()
        with(deleteSavedPlansUseCase.feverPreferences) {
            remove("PLANS")
            remove("VALIDATE_PLAN")
            remove("VALIDATE_SESSIONS")
            remove("VALIDATE_LABEL")
        }
        deleteSavedSessionTypesUseCase.preferences.remove("SESSION_TYPES")
        val type = Types.newParameterizedType(List::class.java, Profile::class.java)
        saveProfilesUseCase.feverPreferences.putList("PROFILES", selected, type)
        onboardingEventService.sendEvent(OnFinish(setupType))
    }
}
