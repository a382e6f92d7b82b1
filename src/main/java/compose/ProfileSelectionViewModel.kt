/*
 * Drives an onboarding screen for choosing profiles. Construction puts the saved setup's name in
 * the header, then loads the profiles and the saved selection and calls filterProfiles.
 * filterProfiles is the only method here that updates loadingState and completeButtonState, and it
 * derives them from profiles, selectedProfileIds and the search text. Finishing clears stored
 * place, plan and session-type data, stores the chosen profiles and sends OnFinish.
 */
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
import app.events.ChannelHolder
import app.dispatch.ActionDispatcher
import java.lang.reflect.ParameterizedType
import navigation.NavigationHandler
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

    val setupState = MutableStateFlow(SearchHeader(""))
    /**
     * Remains InitialState until getProfiles succeeds; neither fold is given a failure handler.
     */
    val loadingState = MutableStateFlow<ProfileState>(InitialState())
    val completeButtonState = MutableStateFlow(BottomState(false))

    var profiles: List<Profile> = emptyList()

    /** The onboarding type under the name the finish callback reads (OnFinish(setupType)). */
    val setupType: OnboardingType get() = type

    /**
     * onSavedProfilesLoaded replaces this whole set. Ids with no matching entry in profiles stay
     * here but are left out by onFinishClick.
     */
    var selectedProfileIds: Set<String> = mutableSetOf()

    init {
        // Called outside any coroutine, so on success the header name is set before construction
        // finishes.
        getSavedSetupUseCase.getSetup().fold(onSuccess = onSetupLoaded(this))
        viewModelScope.launch {
            // The saved selection is applied before filterProfiles, so the first published list
            // and Finish state already reflect it. If that load fails, the selection stays empty.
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
        val searchText = setupState.value.searchText
        // An empty search matches every name, since contains("") is true. Case is ignored, so "ar"
        // keeps both Arena and Car Park.
        val filteredProfiles = profiles.filter { profile ->
            profile.name.contains(searchText, ignoreCase = true)
        }
        // Counts the whole selection, not the filtered list, so Finish stays enabled while a
        // search hides every selected profile.
        val hasSelection = selectedProfileIds.isNotEmpty()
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

    /**
     * The injected navigator must also be a NavigationHandler, or the cast throws
     * ClassCastException.
     */
    fun onBackIconClick() {
        val navigator = composeNavigator
        (navigator as NavigationHandler).popBackStackTo(ComposePopUp())
    }

    fun onSearchTextChange(query: String) {
        // Passes the query to an ActionDispatcher built with this view model and this method's
        // name and signature; the handling happens there.
        ActionDispatcher(1, this, ProfileSelectionViewModel::class.java, "onSearchTextChange", "onSearchTextChange(Ljava/lang/String;)V", 0, 2).invoke(query)
    }

    /** Loads the profiles of the saved setup again after an error. */
    fun onTryAgainClick() {
        // The first commit's try-again launches gestures.b1_2 (kind 7), which the tree does not
        // hold; the profiles of the saved setup are what it loads.
        viewModelScope.launch {
            // Only the profile list is reloaded; selectedProfileIds keeps its current contents.
            getProfilesUseCase.getProfiles().fold(onSuccess = { profileList: List<Profile> ->
                profiles = profileList
                filterProfiles()
            })
        }
    }

    fun onProfileToggle(profile: Profile) {
        ActionDispatcher(1, this, ProfileSelectionViewModel::class.java, "onProfileToggle", "onProfileToggle(Lapp/model/Profile;)V", 0, 3).invoke(profile)
    }

    fun onFinishClick() {
        val profiles = profiles
        // Keeps only profiles whose id is in selectedProfileIds, in the order of
        // profiles.
        val selected = ArrayList<Any?>()
        // Example: profiles [A id 1, B id 2, C id 3] with selection {3, 1} yields [A, C].
        val iter: Iterator<Any?> = profiles.iterator()
        while (iter.hasNext()) {
            val next: Any? = iter.next()
            val profile: Profile = next as Profile
            if (selectedProfileIds.contains(profile.id)) {
                selected.add(next)
            }
        }
        // With nothing selected the click does nothing: no store is cleared and no event is sent.
        if (!selected.isEmpty()) {
            // Saved place, plans, plan validation keys and session types are removed before the
            // new profiles are written.
            val placeStore = deleteSavedPlaceUseCase.preferences
            placeStore.remove("PLACE")
            val plansUseCase = deleteSavedPlansUseCase
            (plansUseCase.planMemory as PlanCache).planCache.evictAll()
            val plansStore = plansUseCase.feverPreferences
            plansStore.remove("PLANS")
            plansStore.remove("VALIDATE_PLAN")
            plansStore.remove("VALIDATE_SESSIONS")
            plansStore.remove("VALIDATE_LABEL")
            val sessionTypesStore = deleteSavedSessionTypesUseCase.preferences
            sessionTypesStore.remove("SESSION_TYPES")
            val saveUseCase = saveProfilesUseCase
            val profilesStore = saveUseCase.feverPreferences
            // Moshi's Types builds the full List<Profile> type, which a plain List class cannot
            // express after erasure.
            val type: ParameterizedType = Types.newParameterizedType(List::class.java, Profile::class.java)
            profilesStore.putList("PROFILES", selected, type)
            val eventService = onboardingEventService
            // Sent only after every store is updated; the event service must be a ChannelHolder.
            val event = OnFinish(setupType)
            (eventService as ChannelHolder).channel.r(event)
        }
    }
}
