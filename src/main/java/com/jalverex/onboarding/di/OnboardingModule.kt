/*
 * Declares the Koin module that wires the onboarding screens: view models, preference-backed
 * singletons, repositories exposed through their interfaces, and Retrofit API proxies. Koin
 * resolves definitions lazily by type, so declaration order here does not matter. Each single is
 * built on its first request and then reused. Each qualified get fails at that first request if no
 * definition with that qualifier is loaded. Data flows from the Retrofit APIs into the bound
 * repositories, which the view models receive through constructor injection.
 */
package com.jalverex.onboarding.di

import accesscontrol.AccessControlRepository
import accesscontrol.AccessControlService
import android.util.LruCache
import com.jalverex.network.di.AuthFever2RetrofitQualifier
import com.jalverex.network.di.AuthIamRetrofitQualifier
import com.jalverex.network.di.AuthPartnersRetrofitQualifier
import com.jalverex.onboarding.data.api.AccessControlApi
import com.jalverex.onboarding.data.api.OrganizationApi
import com.jalverex.onboarding.data.api.PlanApi
import com.jalverex.onboarding.data.api.SessionTypeApi
import com.jalverex.preferences.di.DefaultPreferencesQualifier
import app.dispatch.PlansViewModel
import app.errors.PreferencesHolder as ErrorStore
import app.errors.ExperimentDependencies
import app.errors.OrganizationAccess
import app.errors.SetupRepository
import app.errors.TrackingDependencies
import app.events.ChannelHolder
import app.events.OnboardingEventService
import app.organization.OrganizationSwitcher as FieldDescriptor
import app.organization.OrganizationLoader as FieldDescriptorBuilder
import app.organization.OrganizationPreferences as OnboardingPreferences
import app.onboarding.OnboardingType
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module
import organization.OrganizationRepository
import organization.OrganizationSource
import app.organization2.OrganizationSelectorConfiguration
import app.organization2.OrganizationSelectorViewModel
import app.places.search.PlacesSearchViewModel
import app.places.GetPlacesUseCase
import app.organization.GetSavedOrganizationNameUseCase
import plan.DynamicQrPlanRepository
import plan.PlanDependencies
import plan.PlanLocalDataSource
import plan.PlanRepository
import app.plans.PlanCache
import app.plans.PlanRepository as PlanStore
import onboarding.plans.PlanSource
import onboarding.plans.PlanRepository as RemotePlanRepository
import plans.DeleteSavedPlansByValidationTypeUseCase
import plans.ExperimentPlansUseCase
import plans.GetSavedPlansUseCase as PlansSettings
import plans.PlansSyncUseCase
import plans.SavePlansByValidationTypeUseCase
import organization2.FeverPreferencesHolder
import organization2.FeverPreferencesWrapper
import organization2.OrganizationSetupDependencies
import organization2.ProfilesRepository
import compose.ProfileSelectionViewModel
import retrofit2.Retrofit
import session.SessionDataRepository
import session.PreferencesWrapper as SessionPreferences
import session.FeverPreferencesHolder as SessionSettings
import app.session.SessionTypeRepository
import app.session.SessionTypeDataSource as SessionTypeSource
import app.onboarding.sessiontypes.SessionTypeViewModel
import jalverex.onboarding.state.SetupsViewModel
import app.onboarding.menu.OnboardingMenuViewModel
import app.sort.PlaceRepository
import app.sort.PlanValidationRouter
import app.sort.PreferencesWrapper
import app.sort.TrackingRepository
import unnamed.SessionTypesStore
import app.coroutines2.ValidationViewModel

val OnboardingModule = module {
    // viewModelOf resolves every constructor parameter with get(), so each parameter type needs a
    // definition and none can be supplied by the caller at creation time.
    viewModelOf(::OrganizationSelectorViewModel)
    factory {
        // factory builds a new configuration on every request, always with these fixed arguments,
        // rather than sharing one instance.
        OrganizationSelectorConfiguration(20, 1, 300L)
    }
    viewModelOf(::PlacesSearchViewModel)
    viewModelOf(::PlansViewModel)
    // The onboarding type is handed in as a definition parameter
    viewModel { (onboardingType: OnboardingType) ->
        SessionTypeViewModel(
            onboardingType,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModelOf(::SetupsViewModel)
    viewModelOf(::OnboardingMenuViewModel)
    // Like SessionTypeViewModel, this cannot use viewModelOf because its first argument is a
    // runtime parameter. Callers must pass it with parametersOf, or destructuring fails when the
    // view model is created. The remaining arguments are resolved by type in constructor order.
    viewModel { (onboardingType: OnboardingType) ->
        ProfileSelectionViewModel(
            onboardingType,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModelOf(::ValidationViewModel)

    // The bind registers the same ChannelHolder instance under OnboardingEventService too, so
    // injecting either type yields one shared object.
    singleOf(::ChannelHolder) bind OnboardingEventService::class
    // The lambda form is used wherever one argument needs DefaultPreferencesQualifier, since
    // singleOf cannot qualify a single parameter. The other arguments are still resolved
    // unqualified by type.
    single { FieldDescriptorBuilder(get(qualifier = DefaultPreferencesQualifier), get()) }
    single { OnboardingPreferences(get(qualifier = DefaultPreferencesQualifier)) }
    single { FieldDescriptor(get(qualifier = DefaultPreferencesQualifier), get(), get()) }
    singleOf(::PlanValidationRouter)
    singleOf(::GetPlacesUseCase)
    singleOf(::GetSavedOrganizationNameUseCase)
    single { PlaceRepository(get(qualifier = DefaultPreferencesQualifier)) }
    single { TrackingRepository(get(qualifier = DefaultPreferencesQualifier), get()) }
    single { PreferencesWrapper(get(qualifier = DefaultPreferencesQualifier)) }
    // This is the plan-package PlanRepository. The import aliases PlanStore and
    // RemotePlanRepository keep the other two same-named classes distinct within this module.
    singleOf(::PlanRepository)
    single { PlanLocalDataSource(get(qualifier = DefaultPreferencesQualifier)) }
    single { DynamicQrPlanRepository(get(qualifier = DefaultPreferencesQualifier), get(), get()) }
    single { PlanDependencies(get(qualifier = DefaultPreferencesQualifier), get()) }
    singleOf(::PlansSyncUseCase)
    single { SavePlansByValidationTypeUseCase(get(qualifier = DefaultPreferencesQualifier)) }
    single { PlansSettings(get(qualifier = DefaultPreferencesQualifier)) }
    single { DeleteSavedPlansByValidationTypeUseCase(get(qualifier = DefaultPreferencesQualifier)) }
    singleOf(::ExperimentPlansUseCase)
    singleOf(::SessionDataRepository)
    single { SessionTypesStore(get(qualifier = DefaultPreferencesQualifier)) }
    single { SessionPreferences(get(qualifier = DefaultPreferencesQualifier)) }
    single { SessionSettings(get(qualifier = DefaultPreferencesQualifier)) }
    singleOf(::OrganizationAccess)
    singleOf(::ExperimentDependencies)
    single { ErrorStore(get(qualifier = DefaultPreferencesQualifier)) }
    single { TrackingDependencies(get(qualifier = DefaultPreferencesQualifier), get()) }
    single { SetupRepository(get(qualifier = DefaultPreferencesQualifier)) }
    singleOf(::OrganizationSetupDependencies)
    single { ProfilesRepository(get(qualifier = DefaultPreferencesQualifier)) }
    single { FeverPreferencesWrapper(get(qualifier = DefaultPreferencesQualifier)) }
    single { FeverPreferencesHolder(get(qualifier = DefaultPreferencesQualifier)) }

    // Consumers asking for OrganizationSource receive this single OrganizationRepository.
    singleOf(::OrganizationRepository) bind OrganizationSource::class
    // The explicit type argument registers the Retrofit proxy under the OrganizationApi interface.
    // It is created once from the AuthIam-qualified Retrofit, so that instance's base URL and
    // client settings apply to every call.
    single<OrganizationApi> {
        get<Retrofit>(qualifier = AuthIamRetrofitQualifier).create(OrganizationApi::class.java)
    }

    // PlanCache is shared under its own type and as PlanStore.
    singleOf(::PlanCache) bind PlanStore::class
    // Koin keys definitions by class, ignoring generic arguments, so any LruCache request resolves
    // to this one cache. With the default per-entry size of 1, it holds a single entry and evicts
    // the previous one when another is put.
    single { LruCache<Any, Any>(1) }
    singleOf(::RemotePlanRepository) bind PlanSource::class
    // PlanApi is created from the AuthPartners-qualified Retrofit, unlike the other APIs in this
    // module.
    single<PlanApi> {
        get<Retrofit>(qualifier = AuthPartnersRetrofitQualifier).create(PlanApi::class.java)
    }

    singleOf(::SessionTypeRepository) bind SessionTypeSource::class
    // SessionTypeApi and AccessControlApi are both built from the same AuthFever2-qualified
    // Retrofit instance, so they share its configuration.
    single<SessionTypeApi> {
        get<Retrofit>(qualifier = AuthFever2RetrofitQualifier).create(SessionTypeApi::class.java)
    }

    // Injecting AccessControlService yields this AccessControlRepository singleton.
    singleOf(::AccessControlRepository) bind AccessControlService::class
    single<AccessControlApi> {
        get<Retrofit>(qualifier = AuthFever2RetrofitQualifier).create(AccessControlApi::class.java)
    }
}
