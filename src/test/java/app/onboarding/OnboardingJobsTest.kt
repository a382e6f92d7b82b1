/*
 * Drives onboarding view models, resolved from the app's Koin graph through AppTestRule after a
 * login through LoginUseCase, and checks three things: what they write to the default
 * PreferenceStore, which routes they navigate to, and which OnFinish events they emit. Helpers
 * seed the preferences that earlier steps would have saved (organization, place, plans), so each
 * step can be tested alone. recordNavigation gives the app's NavigationHandler a HostNavController
 * that holds every step's route, and routes reads that controller's back stack. recordFinish
 * collects OnboardingEventService.stepState into finished. Work that view models post to the main
 * looper or to network threads is awaited with settleUntil, which polls a condition.
 */
package app.onboarding

import app.login2.LoginUseCase
import app.model.Organization
import app.model.Place
import app.places.search.PlacesSearchViewModel
import app.places.search.Places
import app.prefs2.PreferenceStore
import app.state.ProfilesLoadedState
import com.jalverex.feverpartners.AppTestRule
import app.onboarding.selector.PlaceSelectorRoute
import app.onboarding.selector.PlanSelectorRoute
import app.onboarding.selector.ProfileSelectorRoute
import app.onboarding.selector.SessionTypeSelectorRoute
import app.onboarding.selector.SetupSelectorRoute
import app.onboarding.menu.OnboardingMenuViewModel
import app.dispatch.PlanActions
import app.dispatch.PlanList
import app.dispatch.PlansViewModel
import app.model.City
import app.organization2.OrganizationSelectorViewModel
import app.events.OnFinish
import app.events.OnboardingEventService
import app.onboarding.sessiontypes.SessionTypeViewModel
import app.model.SessionType
import app.model.Plan
import app.model.Profile
import app.model.Setup
import compose.ProfileSelection
import compose.ProfileSelectionViewModel
import jalverex.onboarding.state.Setups
import jalverex.onboarding.state.SetupsViewModel
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import org.koin.core.context.GlobalContext
import app.organization2.Success
import navigation.ComposeNavigator
import navigation.NavigationHandler
import navhost.HostNavController
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import com.jalverex.network.model.Result
import com.jalverex.preferences.di.DefaultPreferencesQualifier
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Onboarding steps through their view models, built by Koin, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {
    @get:Rule
    val app = AppTestRule()

    /**
     * A getter, so each access resolves the store again from Koin instead of capturing one when
     * the class is constructed.
     */
    private val prefs get() = app.get<PreferenceStore>(DefaultPreferencesQualifier)

    private fun login() = runBlocking {
        // Any login result other than Result.Success fails the test here, before any step runs.
        assertTrue(app.get<LoginUseCase>().login("ana.staff@venue.test", "Taquilla-2024") is Result.Success)
    }

    private fun chooseOrganization(id: Int, name: String) {
        // PreferenceStore takes the value first and the key second. Both keys are written the way
        // a chosen organization would be, and only the id and name vary.
        prefs.putInt(id, "ORGANIZATION_ID")
        prefs.putValue(Organization(id, name, "ES", 1), Organization::class.java, "ORGANIZATION")
    }

    /** Lets the view model's work (main looper and network threads) run until [done]. */
    private fun settleUntil(done: () -> Boolean) {
        // Up to 100 rounds with a 50 ms sleep each, about 5 seconds in all. If done() never holds,
        // it returns without failing, so the assertion that follows reports the failure.
        repeat(100) {
            // Runs everything queued on Robolectric's paused main looper; the sleep below gives
            // background threads time between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** The routes the steps go on to: the app's NavigationHandler drives a controller that holds them all. */
    private lateinit var controller: HostNavController
    /**
     * mapNotNull drops the graph's own entry, which has no route here, and drop(1) drops "start".
     * For example, after one navigation to the place step the stack is [graph, start, place], and
     * this returns [place].
     */
    private val routes get() = controller.currentBackStack.value.mapNotNull { it.destination.route }.drop(1)

    private fun recordNavigation() {
        controller = HostNavController(ApplicationProvider.getApplicationContext()).apply {
            // Fully qualified because navigation.ComposeNavigator is imported under the same
            // simple name. It must be registered before graph is set, because composable
            // destinations need it.
            navigatorProvider.addNavigator(androidx.navigation.compose.ComposeNavigator())
            graph = createGraph("start") {
                // Every route a step can go to is registered with empty content; navigating to a
                // route missing from the graph would throw.
                for (route in listOf("start", PlaceSelectorRoute.route, PlanSelectorRoute.route, ProfileSelectorRoute.route,
                    SessionTypeSelectorRoute.route, SetupSelectorRoute.route)) composable(route) {}
            }
        }
        (app.get<ComposeNavigator>() as NavigationHandler).navController = controller
    }

    /** The finished onboarding steps, as the app's OnboardingEventService hands them to its collectors (MainViewModel). */
    private val finished = ArrayList<OnFinish>()

    private fun recordFinish() {
        // Dispatchers.Unconfined starts collecting at once in the calling thread, so the collector
        // is subscribed before any step can finish.
        CoroutineScope(Dispatchers.Unconfined).launch { app.get<OnboardingEventService>().stepState.collect { finished += it } }
    }

    /** The plans step of Teatro Central at Sala Principal, once its plans are shown. */
    private fun plansAtSalaPrincipal(): PlansViewModel {
        // Organization 10 and place 1000 are both saved before the view model is resolved, since
        // it loads the plans for them.
        chooseOrganization(10, "Teatro Central")
        prefs.putValue(Place(1000, "Sala Principal", "", City(1, "Madrid")), Place::class.java, "PLACE")
        val vm = app.get<PlansViewModel>()
        settleUntil { shownPlans(vm).isNotEmpty() }
        return vm
    }

    private fun shownPlans(vm: PlansViewModel) =
        ((vm.searchResultsState.value as? ProfilesLoadedState)?.value as? PlanList)?.states.orEmpty()

    @Test
    fun organizationsArePagedSearchedAndTheChoiceLeadsToThePlace() {
        login()
        recordNavigation()
        val vm = app.get<OrganizationSelectorViewModel>()
        // A local function, so each call reads uiState afresh; it is empty until a Success state
        // arrives.
        fun rows() = (vm.uiState.value as? Success)?.organizations.orEmpty()
        settleUntil { rows().size == 20 }
        // The next page is appended: 20 rows become 23, and the set of ids also has size 23, which
        // proves the three added rows do not repeat the first page.
        vm.onLoadNextOrganizationsPage(1)
        settleUntil { rows().size == 23 }
        assertEquals(23, rows().map { it.id }.toSet().size)
        // The lower-case "teatro" matches both names, so matching ignores case. The names are
        // sorted because the order of the results is not asserted.
        vm.onSearchTextChange("teatro")
        settleUntil { rows().size == 2 }
        assertEquals(listOf("Teatro Central", "Teatro del Lago"), rows().map { it.name }.sorted())
        val chosen = rows().first()
        vm.onOrganizationClick(chosen)
        settleUntil { routes.isNotEmpty() }
        // The validation-type routing flag is off in the shipped datafile: the place comes next.
        assertEquals(listOf(PlaceSelectorRoute.route), routes)
        // The default is 0, so a missing key fails this check rather than passing.
        assertEquals(chosen.id, prefs.getInt("ORGANIZATION_ID", 0))
    }

    @Test
    fun placesComeFromThePlansFilteredByNameOrCityAndSorted() {
        login()
        recordNavigation()
        chooseOrganization(10, "Teatro Central")
        val vm = app.get<PlacesSearchViewModel>()
        // The organization saved above supplies the header's name and the places.
        settleUntil { vm.uiState.value is ProfilesLoadedState }
        fun shown() = ((vm.uiState.value as ProfilesLoadedState).value as Places).places.map { it.name }
        assertEquals("Teatro Central", vm.headerState.value.organizationName)
        // The exact order is asserted, so any change to the sort fails here.
        assertEquals(listOf("Sala Principal", "Sala Pequeña", "Auditorio Norte", "Jardín Botánico"), shown())
        // No settling is needed, so filtering happens synchronously. "madrid" matches no place
        // name but keeps both places in Madrid, which shows the city is searched too; "norte"
        // matches a place name.
        vm.onSearchTextChange("madrid")
        assertEquals(listOf("Sala Principal", "Sala Pequeña"), shown())
        vm.onSearchTextChange("norte")
        assertEquals(listOf("Auditorio Norte"), shown())
        // vm.places holds every place, not only the filtered rows.
        val place = vm.places.first { it.name == "Auditorio Norte" }
        vm.onPlaceClick(place)
        assertEquals(place, prefs.getValue(Place::class.java, "PLACE"))
        assertEquals(listOf(PlanSelectorRoute.route), routes)
    }

    @Test
    fun plansOfThePlaceAreFetchedSearchedCheckedAndSaved() {
        login()
        recordNavigation()
        val vm = plansAtSalaPrincipal()
        fun shown() = shownPlans(vm)
        // The plans shown are those at place 1000 of organization 10.
        assertEquals(listOf("Candlelight: Vivaldi", "Private Rehearsal"), shown().map { it.plan.name })
        assertEquals("Sala Principal", vm.searchHeaderState.value.placeName)
        // Typing the full name in lower case narrows the list to plan id 100.
        vm.onSearchTextChange("candlelight: vivaldi")
        assertEquals(listOf(100), shown().map { it.plan.id })
        // Nothing is checked at first, so continuing is not enabled.
        assertEquals(false, vm.hasCheckedPlansState.value.hasChecked)
        vm.onPlanClick(shown().single().plan)
        assertEquals(true, vm.hasCheckedPlansState.value.hasChecked)
        vm.savePlansAndContinue("Checking your plans…")
        // With one plan checked, the saved value is that plan's id alone, as a string.
        assertEquals("100", prefs.getString("VALIDATE_PLAN"))
        assertEquals(listOf(SessionTypeSelectorRoute.route), routes)
    }

    @Test
    fun checkingAllPlansShowsThemCheckedAndEnablesContinue() {
        login()
        val vm = plansAtSalaPrincipal()
        fun shown() = shownPlans(vm)
        // All shown plans are passed to the action, and afterwards every row is checked.
        // recordNavigation is not called, because this test does not navigate.
        PlanActions(vm, 0).invoke(shown())
        assertTrue(shown().all { it.checked })
        assertEquals(true, vm.hasCheckedPlansState.value.hasChecked)
    }

    @Test
    fun validatingByProfileLeadsToTheSetupAndBySessionTypeToThePlace() {
        // No login is needed: each menu choice navigates directly, and the two routes appear in
        // click order.
        recordNavigation()
        val vm = app.get<OnboardingMenuViewModel>()
        vm.onProfileValidationClick()
        vm.onSessionTypeValidationClick()
        assertEquals(listOf(SetupSelectorRoute.route, PlaceSelectorRoute.route), routes)
    }

    @Test
    fun sessionTypesOfTheChosenPlansAreToggledSavedAndOnboardingFinishes() {
        login()
        chooseOrganization(10, "Teatro Central")
        val place = Place(1000, "Sala Principal", "", City(1, "Madrid"))
        prefs.putValue(place, Place::class.java, "PLACE")
        // Stored with a Moshi parameterized type because List<Plan> loses its element type at
        // runtime.
        prefs.putList("PLANS", listOf(Plan(100, "Candlelight: Vivaldi", "", true, listOf(place))),
            Types.newParameterizedType(List::class.java, Plan::class.java))
        // Collecting starts before the view model exists, so the OnFinish event cannot be emitted
        // before anything collects it.
        recordFinish()
        // Created through GlobalContext with OnboardingType.LOGIN as a parameter; the finish event
        // must carry that same type.
        val vm = GlobalContext.get().get<SessionTypeViewModel> { parametersOf(OnboardingType.LOGIN) }
        settleUntil { vm.sessionTypeStates.isNotEmpty() }
        // Nothing saved yet: every session type of the plan starts checked.
        assertEquals(listOf("Evening 19:00" to true, "Late 21:30" to true), vm.sessionTypeStates.map { it.sessionType.label to it.checked })
        // Unchecking the first row leaves only the second checked, and only that one is saved on
        // continue.
        vm.onSessionTypeClick(vm.sessionTypeStates.first())
        vm.onContinueClick()
        settleUntil { finished.isNotEmpty() }
        val saved = prefs.getList<SessionType>("SESSION_TYPES", Types.newParameterizedType(List::class.java, SessionType::class.java))
        assertEquals(listOf(501), saved.map { it.id })
        assertEquals(OnboardingType.LOGIN, finished.single().type)
        // Opened again, the saved selection checks only its own rows.
        val again = GlobalContext.get().get<SessionTypeViewModel> { parametersOf(OnboardingType.LOGIN) }
        settleUntil { again.sessionTypeStates.size == 2 }
        assertEquals(listOf(false, true), again.sessionTypeStates.map { it.checked })
    }

    @Test
    fun aSetupIsPickedThenItsProfilesAreToggledSavedAndOnboardingFinishes() {
        login()
        recordNavigation()
        recordFinish()
        chooseOrganization(10, "Teatro Central")
        // Loads the setups of the organization saved just above.
        val setups = app.get<SetupsViewModel>()
        fun shownSetups() = ((setups.uiState.value as? ProfilesLoadedState)?.value as? Setups)?.setups.orEmpty()
        settleUntil { shownSetups().isNotEmpty() }
        assertEquals(listOf("Main entrance", "VIP lounge"), shownSetups().map { it.name })
        // Upper-case "MAIN" still matches "Main entrance", and the filter applies at once without
        // settling.
        setups.onSearchTextChange("MAIN")
        val main = shownSetups().single()
        setups.onSetupClick(main)
        assertEquals(main, prefs.getValue(Setup::class.java, "SETUP"))
        assertEquals(listOf(ProfileSelectorRoute.route), routes)

        // Created with OnboardingType.SETTINGS, which the finish event is checked to carry.
        val profiles = GlobalContext.get().get<ProfileSelectionViewModel> { parametersOf(OnboardingType.SETTINGS) }
        fun shownProfiles() = ((profiles.loadingState.value as? ProfilesLoadedState)?.value as? ProfileSelection)?.profiles.orEmpty()
        settleUntil { shownProfiles().isNotEmpty() }
        assertEquals(listOf("General", "Student"), shownProfiles().map { it.name })
        // Finish does nothing while no profile is chosen.
        profiles.onFinishClick()
        assertTrue(finished.isEmpty())
        // Toggles "Student", the last row, which enables the complete button.
        profiles.onProfileToggle(shownProfiles().last())
        assertEquals(true, profiles.completeButtonState.value.enabled)
        profiles.onFinishClick()
        // Only the toggled profile is saved, as id "prof-student".
        val saved = prefs.getList<Profile>("PROFILES", Types.newParameterizedType(List::class.java, Profile::class.java))
        assertEquals(listOf("prof-student"), saved.map { it.id })
        assertEquals(OnboardingType.SETTINGS, finished.single().type)
    }
}
