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
import org.koin.core.module.dsl.viewModelOf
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
            single { OrganizationLoader(get(qualifier = DefaultPreferencesQualifier), get()) }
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
    fun organizationsArePagedAndSearched() = runBlocking {
        login()
        val loader = app.get<OrganizationLoader>()
        val first = (loader.loadOrganization(1, 20, "") as Result.Success).data
        val second = (loader.loadOrganization(2, 20, "") as Result.Success).data
        assertEquals(20, first.size)
        assertEquals(3, second.size)
        assertTrue(first.intersect(second.toSet()).isEmpty())
        val found = (loader.loadOrganization(1, 20, "teatro") as Result.Success).data
        assertEquals(listOf("Teatro Central", "Teatro del Lago"), found.map { it.name }.sorted())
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
