package app.onboarding

import android.util.LruCache
import app.errors.ExperimentDependencies
import app.plans.PlanMemory
import app.login2.LoginUseCase
import app.model.Organization
import app.model.Place
import app.organization.GetSavedOrganizationNameUseCase
import app.organization.OrganizationLoader
import app.organization.OrganizationPreferences
import app.places.GetPlacesUseCase
import app.places.search.PlacesSearchViewModel
import app.places.search.Places
import app.plans.PlanCache
import app.prefs2.PreferenceStore
import app.sort.PlanValidationRouter
import app.sort.TrackingRepository
import app.state.ProfilesLoadedState
import com.jalverex.feverpartners.AppTestRule
import app.navigation2.ComposeDestination
import app.navigation2.ComposePopUp
import app.onboarding.selector.PlaceSelectorRoute
import app.organization.OrganizationSwitcher
import app.organization2.OrganizationSelectorConfiguration
import app.organization2.OrganizationSelectorViewModel
import app.organization2.Success
import navigation.ComposeNavigator
import plans.DeleteSavedPlansByValidationTypeUseCase
import plans.PlansSyncUseCase
import plans.SavePlansByValidationTypeUseCase
import org.koin.core.module.dsl.viewModelOf
import com.jalverex.network.di.AuthIamRetrofitQualifier
import com.jalverex.network.di.AuthPartnersRetrofitQualifier
import com.jalverex.network.model.Result
import com.jalverex.onboarding.data.api.OrganizationApi
import com.jalverex.onboarding.data.api.PlanApi
import com.jalverex.preferences.di.DefaultPreferencesQualifier
import kotlinx.coroutines.runBlocking
import onboarding.plans.PlanSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import organization.OrganizationRepository
import organization.OrganizationSource
import plans.ExperimentPlansUseCase
import plans.GetSavedPlansUseCase
import onboarding.plans.PlanRepository as RemotePlanRepository

/** Onboarding steps through their view models, built by Koin, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {
    @get:Rule
    val app = AppTestRule()

    private val prefs get() = app.get<PreferenceStore>(DefaultPreferencesQualifier)

    private fun login() = runBlocking {
        // OnboardingModule waits on validation classes (ValidationViewModel, the dynamic QR repository);
        // until FeverApplication loads it, its bindings for these steps are declared here as it declares them.
        loadKoinModules(module {
            viewModelOf(::OrganizationSelectorViewModel)
            factory { OrganizationSelectorConfiguration(20, 1, 300L) }
            single { OrganizationLoader(get(qualifier = DefaultPreferencesQualifier), get()) }
            single { OrganizationSwitcher(get(qualifier = DefaultPreferencesQualifier), get(), get()) }
            singleOf(::PlansSyncUseCase)
            single { SavePlansByValidationTypeUseCase(get(qualifier = DefaultPreferencesQualifier)) }
            single { DeleteSavedPlansByValidationTypeUseCase(get(qualifier = DefaultPreferencesQualifier)) }
            singleOf(::OrganizationRepository) bind OrganizationSource::class
            single<OrganizationApi> { get<retrofit2.Retrofit>(AuthIamRetrofitQualifier).create(OrganizationApi::class.java) }
            single { OrganizationPreferences(get(qualifier = DefaultPreferencesQualifier)) }
            viewModelOf(::PlacesSearchViewModel)
            singleOf(::GetSavedOrganizationNameUseCase)
            singleOf(::GetPlacesUseCase)
            singleOf(::PlanValidationRouter)
            singleOf(::RemotePlanRepository) bind PlanSource::class
            single<PlanApi> { get<retrofit2.Retrofit>(AuthPartnersRetrofitQualifier).create(PlanApi::class.java) }
            singleOf(::PlanCache) bind PlanMemory::class
            single { LruCache<Any, Any>(1) }
            single { TrackingRepository(get(qualifier = DefaultPreferencesQualifier), get()) }
            singleOf(::ExperimentDependencies)
            singleOf(::ExperimentPlansUseCase)
            single { GetSavedPlansUseCase(get(qualifier = DefaultPreferencesQualifier)) }
        })
        assertTrue(app.get<LoginUseCase>().login("ana.staff@venue.test", "Taquilla-2024") is Result.Success)
    }

    private fun chooseOrganization(id: Int, name: String) {
        prefs.putInt(id, "ORGANIZATION_ID")
        prefs.putValue(Organization(id, name, "ES", 1), Organization::class.java, "ORGANIZATION")
    }

    /** Lets the view model's work (main looper and network threads) run until [done]. */
    private fun settleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun organizationsArePagedSearchedAndTheChoiceLeadsToThePlace() {
        login()
        val routes = ArrayList<String>()
        loadKoinModules(module {
            single<ComposeNavigator> {
                object : ComposeNavigator {
                    override fun popBackStackTo(popUp: ComposePopUp) {}
                    override fun navigateToDeepLink(destination: ComposeDestination) { routes += destination.route }
                }
            }
        })
        val vm = app.get<OrganizationSelectorViewModel>()
        fun rows() = (vm.uiState.value as? Success)?.organizations.orEmpty()
        settleUntil { rows().size == 20 }
        vm.onLoadNextOrganizationsPage(1)
        settleUntil { rows().size == 23 }
        assertEquals(23, rows().map { it.id }.toSet().size)
        vm.onSearchTextChange("teatro")
        settleUntil { rows().size == 2 }
        assertEquals(listOf("Teatro Central", "Teatro del Lago"), rows().map { it.name }.sorted())
        val chosen = rows().first()
        vm.onOrganizationClick(chosen)
        settleUntil { routes.isNotEmpty() }
        // The validation-type routing flag is off in the shipped datafile: the place comes next.
        assertEquals(listOf(PlaceSelectorRoute.route), routes)
        assertEquals(chosen.id, prefs.getInt("ORGANIZATION_ID", 0))
    }

    @Test
    fun placesComeFromThePlansFilteredByNameOrCityAndSorted() {
        login()
        chooseOrganization(10, "Teatro Central")
        val vm = app.get<PlacesSearchViewModel>()
        settleUntil { vm.uiState.value is ProfilesLoadedState }
        fun shown() = ((vm.uiState.value as ProfilesLoadedState).value as Places).places.map { it.name }
        assertEquals("Teatro Central", vm.headerState.value.organizationName)
        assertEquals(listOf("Auditorio Norte", "Jardín Botánico", "Sala Pequeña", "Sala Principal"), shown())
        vm.onSearchTextChange("madrid")
        assertEquals(listOf("Sala Pequeña", "Sala Principal"), shown())
        vm.onSearchTextChange("norte")
        assertEquals(listOf("Auditorio Norte"), shown())
        val place = vm.places.first { it.name == "Auditorio Norte" }
        // The place is saved before navigating; the navigation itself needs the NavHost of MainActivityV2.
        runCatching { vm.onPlaceClick(place) }
        assertEquals(place, prefs.getValue(Place::class.java, "PLACE"))
    }
}
