package validation

import app.compose3.ValidationSettingsViewModel
import app.model.Organization
import app.prefs2.PreferenceStore
import app.validation.codes.CodeRepository
import app.validation.codes.CodeSource
import app.validation.codes.ValidationErrorMapper
import app.validation.codes.ValidationPreferencesSource
import app.validation.codes.ValidationRepository
import com.jalverex.network.di.AccessControlRetrofitQualifier
import com.jalverex.network.di.AuthFever2RetrofitQualifier
import com.jalverex.preferences.di.DefaultPreferencesQualifier
import com.jalverex.validation.data.AccessControlCodeApi
import com.jalverex.validation.data.AccessControlValidationApi
import com.jalverex.validation.data.CodeApi
import com.jalverex.validation.data.ValidationApi
import com.jalverex.validation.di.GetAllCodesConfigurationQualifier
import com.jalverex.validation.di.GetAllCodesV3ConfigurationQualifier
import app.errors.SetupRepository
import app.organization.OrganizationPreferences
import app.sort.PlaceRepository
import org.koin.core.Koin
import organization2.ProfilesRepository
import plan.PlanLocalDataSource
import plans.ExperimentPlansUseCase
import plans.GetSavedPlansUseCase
import unnamed.SessionTypesStore
import org.koin.core.context.GlobalContext
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Test helper: the offline and settings classes bound as ValidationModule binds them (lines copied
 * from it), while ValidationModule itself is still out of the build. Once it is in, Koin already has
 * them and nothing is added.
 */
internal fun offlineKoin(): Koin {
    val koin = GlobalContext.get()
    val d = DefaultPreferencesQualifier
    if (koin.getOrNull<PlanLocalDataSource>() == null) koin.loadModules(listOf(module {
        // OnboardingModule's lines for the saved choices
        single { OrganizationPreferences(get(qualifier = d)) }
        single { PlaceRepository(get(qualifier = d)) }
        single { PlanLocalDataSource(get(qualifier = d)) }
        singleOf(::ExperimentPlansUseCase)
        single { SessionTypesStore(get(qualifier = d)) }
        single { SetupRepository(get(qualifier = d)) }
        single { ProfilesRepository(get(qualifier = d)) }
        single { GetSavedPlansUseCase(get(qualifier = d)) }
    }))
    if (koin.getOrNull<CodesRepository>() != null) return koin
    koin.loadModules(listOf(module {
        single<app.net.interceptors.RetryInterceptor> {
            network.ErrorResponseInterceptor(get(), get(com.jalverex.datadog.di.DatadogInterceptorQualifier))
        }
        factory<CodeApi> { get<Retrofit>(AuthFever2RetrofitQualifier).create(CodeApi::class.java) }
        factory<AccessControlCodeApi> { get<Retrofit>(AccessControlRetrofitQualifier).create(AccessControlCodeApi::class.java) }
        single<ValidationApi> { get<Retrofit>(AuthFever2RetrofitQualifier).create(ValidationApi::class.java) }
        single<AccessControlValidationApi> { get<Retrofit>(AccessControlRetrofitQualifier).create(AccessControlValidationApi::class.java) }
        singleOf(::ValidationErrorMapper)
        singleOf(::CanValidateThroughAccessControlUseCase)
        singleOf(::ValidationRepository) { bind<ValidationPreferencesSource>() }
        factoryOf(::CodeRepository) bind CodeSource::class
        factory(GetAllCodesConfigurationQualifier) { PaginationConfiguration(1500) }
        factory { GetCodesPaginatedItems(get(GetAllCodesConfigurationQualifier), get()) }
        factoryOf(::CodeServiceDeps)
        factoryOf(::CodeDownloadDeps)
        factory(GetAllCodesV3ConfigurationQualifier) { PaginatedItemsConfiguration(1500) }
        factory { GetCodesV3PaginatedItems(get(GetAllCodesV3ConfigurationQualifier), get()) }
        factoryOf(::SavedOrganizationDeps)
        factoryOf(::CodesRepository)
        factory { OfflineCodesRepository(get(), get(), get(), get(d)) }
        factoryOf(::SessionCounter)
        factory { ValidateCodeOfflineUseCase(get(), get(d)) }
        factory { GetForceTimeWindowUseCase(get(d)) }
        single { ValidationDependencies(get(), get(d), get(), get(), get()) }
        factory { codes.BookingQuestionsPreferences(get(d)) }
        factory { MultipleValidationConfigProvider(get(d)) }
        factory { ConfirmationTypeProvider(get(d)) }
        factory { CodeCountPreferencesHolder(get(d)) }
        factory { ConfirmationPreferencesHolder(get(d)) }
        factory { PreferencesHolder(get(d)) }
        factory { PreferencesHolder2(get(d)) }
        factory { AppPreferencesHolder(get(d)) }
        factory { ValidationStateHolder(get(d)) }
        factory { UpdateMultipleValidationUseCase(get(d)) }
        factory { UpdateMultipleValidationMinimumCodeUseCase(get(d)) }
        factory { UpdateForceTimeWindowUseCase(get(d)) }
        factory { UpdateConfirmationTypeUseCase(get(d)) }
        factory { app.usecases.IsQueryModeEnabledUseCase(get(d)) }
        factory { BookingQuestionsUseCases(get(), get()) }
        single { appcontext.AppContextHolder(get()) }
        single { app.settings.ValidationSessionHolder() } bind app.settings.SettingsEventService::class
        factory {
            ValidationSettingsViewModel(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            )
        }
    }))
    return koin
}

/** Test helper: the state onboarding leaves behind: logged in, organization 10 chosen. */
internal fun Koin.loggedInWithOrganization(organizationId: Int = 10) {
    kotlinx.coroutines.runBlocking {
        get<app.login2.LoginUseCase>().login("ana.staff@venue.test", "Taquilla-2024")
    }
    get<PreferenceStore>(DefaultPreferencesQualifier)
        .putValue(Organization(organizationId, "Teatro Central", "ES", 1), Organization::class.java, "ORGANIZATION")
}
