/*
 * Registers with Koin the objects the validation feature needs: view models, preference wrappers,
 * repositories, scanner pieces and Retrofit API interfaces. Koin builds each object on lookup and
 * resolves every get() by the expected parameter type plus an optional qualifier, so the
 * definitions here feed one another. Wrappers over stored settings take the object bound under
 * DefaultPreferencesQualifier. Network APIs are created from the Retrofit instances bound under
 * AuthFever2RetrofitQualifier or AccessControlRetrofitQualifier, and no definition here carries
 * either qualifier, so another loaded module must provide them. Single definitions are shared for
 * the container's lifetime, while factory ones are rebuilt on every lookup.
 */
package com.jalverex.validation.di

import app.scan.AnalyticsTracker
import android.os.Build
import app.window.DeviceInfo
import app.window.ValidationBrand
import app.window.ValidationBrandStrategy
import app.window.ValidationBrandStrategyImpl
import xg.ValidationBrandProvider
import brandprovider.ValidationBrandProviderImpl
import app.camera3.BarcodeScannerHolder
import barcode.BarcodeFormatter
import app.camera3.CameraPreviewController
import validation.AppPreferencesHolder
import codes.AsynchronousPinExperimentPreferences
import codes.AsynchronousPinFlowPreferences
import codes.AutomaticDownloadsPreferences
import codes.BookingQuestionsPreferences
import validation.BookingQuestionsUseCases
import validation.CodeCountPreferencesHolder
import validation.CodeDownloadDeps
import validation.CodeServiceDeps
import validation.CodesRepository
import validation.ConfirmationPreferencesHolder
import validation.ConfirmationTypeProvider
import validation.DownloadCodesConfiguration
import validation.DynamicQrChecker
import validation.ExperimentHolder
import validation.GetCodesPaginatedItems
import validation.GetCodesV3PaginatedItems
import codes.HomeTilePreferences
import validation.MultipleValidationConfigProvider
import validation.OfflineCodesRepository
import validation.PaginatedItemsConfiguration
import validation.PaginationConfiguration
import validation.PreferencesHolder
import validation.SavedOrganizationDeps
import validation.SessionCounter
import codes.ValidationConfigHolder
import validation.ValidationDataSources
import validation.ValidationDependencies
import validation.ValidationDependencies2
import validation.ValidationDependencies3
import validation.ValidateCodeOfflineUseCase
import validation.GetForceTimeWindowUseCase
import validation.ForceTimeWindowUseCase
import validation.CanValidateThroughAccessControlUseCase
import app.usecases.IsQueryModeEnabledUseCase
import codes.ValidationModePreferences
import codes.ValidationOptionsStore
import codes.ValidationPreferencesHolder
import validation.ValidationStateHolder
import codes.ValidationSyncManager
import com.jalverex.datadog.di.DatadogInterceptorQualifier
import com.jalverex.network.di.AccessControlRetrofitQualifier
import com.jalverex.network.di.AuthFever2RetrofitQualifier
import com.jalverex.preferences.di.DefaultPreferencesQualifier
import com.jalverex.validation.data.AccessControlValidationApi
import com.jalverex.validation.data.CodeApi
import com.jalverex.validation.data.SessionApi
import com.jalverex.validation.data.ValidationApi
import coordinator.AppContextHolder
import app.validation4.CodeValidationCoordinator
import app.net.interceptors.RetryInterceptor
import network.ErrorResponseInterceptor
import java.util.concurrent.Executor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import app.validation.codes.CodeRepository
import app.validation.codes.CodeSource
import app.validation.codes.ValidationErrorMapper
import app.validation.codes.ValidationPreferencesSource
import app.validation.codes.ValidationRepository
import retrofit2.Retrofit
import app.scanner2.ScanResultSource
import app.scanner.BrandAwareHelper
import app.scanner.ScannerDependencies
import app.scanner.SingleStepScanSource
import app.scanner.TwoStepScanSource
import session.SettingsEventService
import session.ValidationSessionHolder
import app.compose3.ValidationSettingsViewModel
import app.validation.ValidationStateMachine
import dynamicqr.accesscontrol.DynamicQrValidationTracker
import usecase.ValidationUseCase
import app.coroutines2.ValidationViewModel
import ui.listing.ValidationWarningViewModel

/**
 * Kept as a top-level value so Koin can load it; nothing inside runs until a lookup, or container
 * start for createdAtStart definitions.
 */
val ValidationModule =
    module {

        // viewModelOf resolves each constructor parameter by its type, so a parameter type with no
        // unqualified definition fails at lookup time.
        viewModelOf(::ValidationViewModel)

        viewModel {
            // The 30 positional get() calls take their types from the constructor's parameters in
            // order, so adding, removing or reordering a parameter needs a matching change here;
            // none passes a qualifier, so a parameter type bound only with a qualifier would not
            // resolve.
            ValidationSettingsViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }

        // One ValidationSessionHolder answers lookups of both its own type and
        // SettingsEventService, so both return the same instance and see the same state.
        singleOf(::ValidationSessionHolder) bind SettingsEventService::class

        viewModelOf(::ValidationWarningViewModel)

        single {
            // Only the second argument is qualified; the rest resolve by type alone, so the
            // qualified preferences object must match that parameter's type.
            ValidationDependencies(
                get(),
                get(DefaultPreferencesQualifier),
                get(),
                get(),
                get(),
            )
        }

        single {
            ValidationDataSources(
                get(DefaultPreferencesQualifier),
                get(),
            )
        }

        single {
            ValidationConfigHolder(
                get(),
                get(DefaultPreferencesQualifier),
            )
        }

        single {
            ValidationSyncManager(
                get(),
                get(DefaultPreferencesQualifier),
                get(),
                get(),
            )
        }

        factoryOf(::CodeServiceDeps)

        // The qualifier keeps this PaginationConfiguration apart from any other, and here only
        // GetCodesPaginatedItems asks for it, so changing the number affects that path alone.
        factory(GetAllCodesConfigurationQualifier) { PaginationConfiguration(1500) }

        factory {
            GetCodesPaginatedItems(
                get(GetAllCodesConfigurationQualifier),
                get(),
            )
        }

        factoryOf(::CodeDownloadDeps)

        // Same pattern for the V3 path with its own qualifier and type, so each value can change
        // without touching the other.
        factory(GetAllCodesV3ConfigurationQualifier) { PaginatedItemsConfiguration(1500) }

        factory {
            GetCodesV3PaginatedItems(
                get(GetAllCodesV3ConfigurationQualifier),
                get(),
            )
        }

        factory { DownloadCodesConfiguration() }

        factoryOf(::SavedOrganizationDeps)

        factoryOf(::CodesRepository)

        // Three arguments resolve by type and the fourth takes the qualified preferences; as a
        // factory, every lookup gets a fresh repository.
        factory {
            OfflineCodesRepository(
                get(),
                get(),
                get(),
                get(DefaultPreferencesQualifier),
            )
        }

        // Each wrapper below is rebuilt on every lookup, so any value they share lives in the
        // qualified preferences object, not in the wrapper instances.
        factory { ValidationPreferencesHolder(get(DefaultPreferencesQualifier)) }
        factory { MultipleValidationConfigProvider(get(DefaultPreferencesQualifier)) }
        factory { ConfirmationTypeProvider(get(DefaultPreferencesQualifier)) }
        factory { CodeCountPreferencesHolder(get(DefaultPreferencesQualifier)) }
        factory { ValidationOptionsStore(get(DefaultPreferencesQualifier)) }
        factory { ConfirmationPreferencesHolder(get(DefaultPreferencesQualifier)) }
        factory { AutomaticDownloadsPreferences(get(DefaultPreferencesQualifier)) }
        factory { AsynchronousPinExperimentPreferences(get(DefaultPreferencesQualifier)) }
        factory { HomeTilePreferences(get(DefaultPreferencesQualifier)) }
        factory { AsynchronousPinFlowPreferences(get(DefaultPreferencesQualifier)) }
        factory { BookingQuestionsPreferences(get(DefaultPreferencesQualifier)) }
        factory { PreferencesHolder(get(DefaultPreferencesQualifier)) }
        factory { AppPreferencesHolder(get(DefaultPreferencesQualifier)) }
        factory { ValidationStateHolder(get(DefaultPreferencesQualifier)) }
        factory { ValidationModePreferences(get(DefaultPreferencesQualifier)) }

        factory {
            BookingQuestionsUseCases(
                get(),
                get(),
            )
        }

        factoryOf(::SessionCounter)

        factoryOf(::CameraPreviewController)

        // This coordinator.AppContextHolder is a different type from the
        // appcontext.AppContextHolder defined at the end of the module.
        singleOf(::AppContextHolder)

        // createdAtStart builds the coordinator when the Koin container starts rather than on
        // first lookup, so both its dependencies must already resolve then or startup fails.
        single(createdAtStart = true) {
            CodeValidationCoordinator(
                get(),
                get(),
            )
        }

        factoryOf(::BarcodeScannerHolder)

        factoryOf(::BarcodeFormatter)

        // Lookups by ValidationBrandProvider get a new ValidationBrandProviderImpl each time.
        factoryOf(::ValidationBrandProviderImpl) bind ValidationBrandProvider::class

        singleOf(::DynamicQrValidationTracker)

        // ValidationStateMachine and ValidationUseCase are single, so every holder shares one
        // instance and its state for the container's lifetime.
        singleOf(::ValidationStateMachine)

        singleOf(::ValidationUseCase)

        // Barcode scanner client with default options
        single<ao.a_2> {
            // These steps run in this order on the first lookup only, since the definition is
            // single; the result is bound under ao.a_2, and the three as-casts throw
            // ClassCastException if a returned object has another type.
            ao.b_2()
            val options = ao.c_2(0)
            val scannerFactory = yn.h.c().a(fo.f_2::class.java) as fo.f_2
            val processor = scannerFactory.a.b(options) as fo.k_2
            val executor = scannerFactory.b.a.get() as Executor
            // The logger name is one of two fixed strings, picked by the boolean that fo.b_2.c()
            // returns.
            val libraryLogger =
                fk.si_2.b(if (fo.b_2.c()) "barcode-scanning" else "play-services-mlkit-barcode-scanning")
            fo.g_2(options, processor, executor, libraryLogger)
        }

        factoryOf(::DeviceInfo)

        factoryOf(::ScannerDependencies)

        // Picks the scan source from the device brand, falling back to DEFAULT
        factory<BrandAwareHelper> {
            // Every lookup rebuilds ScannerDependencies and re-reads the brand, because this
            // definition and ScannerDependencies are both factories.
            val cameraPreviewController = get<ScannerDependencies>().scanner
            // Build.BRAND is compared case-insensitively and the first matching entry in
            // declaration order wins; for example, a BRAND of "Foo" matches a brandName of "FOO".
            val brand =
                ValidationBrand.entries.firstOrNull { it.brandName.equals(Build.BRAND, ignoreCase = true) }
                    ?: ValidationBrand.DEFAULT
            // Only TWO_STEP_BRAND gets TwoStepScanSource; DEFAULT and every other entry get the
            // single-step source, and both wrap the scanner taken from ScannerDependencies.
            when (brand) {
                ValidationBrand.TWO_STEP_BRAND -> TwoStepScanSource(cameraPreviewController)
                else -> SingleStepScanSource(cameraPreviewController)
            }
        }

        factoryOf(::ScanResultSource)

        factoryOf(::ValidationBrandStrategyImpl) bind ValidationBrandStrategy::class

        factoryOf(::AnalyticsTracker)

        singleOf(::ValidationErrorMapper)

        // The bind block exposes this same singleton as ValidationPreferencesSource, so both types
        // return one instance.
        singleOf(::ValidationRepository) { bind<ValidationPreferencesSource>() }

        factoryOf(::CodeRepository) bind CodeSource::class

        // Retrofit.create builds the implementation from the qualified Retrofit, so base URL and
        // client come from that instance; single keeps one proxy.
        single<ValidationApi> {
            get<Retrofit>(AuthFever2RetrofitQualifier).create(ValidationApi::class.java)
        }

        // Uses the access control Retrofit rather than the AuthFever2 one, so calls follow that
        // instance's configuration.
        single<AccessControlValidationApi> {
            get<Retrofit>(AccessControlRetrofitQualifier).create(AccessControlValidationApi::class.java)
        }

        // As factories, SessionApi and CodeApi get a new Retrofit proxy on each lookup, unlike
        // ValidationApi above.
        factory<SessionApi> {
            get<Retrofit>(AuthFever2RetrofitQualifier).create(SessionApi::class.java)
        }

        factory<CodeApi> {
            get<Retrofit>(AuthFever2RetrofitQualifier).create(CodeApi::class.java)
        }

        // Lookups of RetryInterceptor receive an ErrorResponseInterceptor; its second argument is
        // the object bound under DatadogInterceptorQualifier.
        single<RetryInterceptor> {
            ErrorResponseInterceptor(
                get(),
                get(DatadogInterceptorQualifier),
            )
        }

        singleOf(::ExperimentHolder)

        single {
            // Pairs a type-resolved dependency with the qualified preferences; as a single, every
            // caller shares one checker.
            DynamicQrChecker(
                get(),
                get(DefaultPreferencesQualifier),
            )
        }

        // The force-validation and query steps of ValidationStateMachine and what they read.
        single { ValidationDependencies2(get(), get(DefaultPreferencesQualifier), get(), get()) }
        // ValidationDependencies2 and ValidationDependencies3 are shared singletons, while the use
        // cases after them are rebuilt per lookup over the qualified preferences.
        single { ValidationDependencies3(get(), get(DefaultPreferencesQualifier)) }
        factory { ValidateCodeOfflineUseCase(get(), get(DefaultPreferencesQualifier)) }
        factory { GetForceTimeWindowUseCase(get(DefaultPreferencesQualifier)) }
        factory { ForceTimeWindowUseCase(get(DefaultPreferencesQualifier)) }
        factory { CanValidateThroughAccessControlUseCase(get(), get(DefaultPreferencesQualifier)) }
        factory { IsQueryModeEnabledUseCase(get(DefaultPreferencesQualifier)) }

        // The rest of ValidationSettingsViewModel's lookups: its stored-value writers, the
        // validation-mode reader, the access control code API and its toast context holder.
        factory { validation.PreferencesHolder2(get(DefaultPreferencesQualifier)) }
        // Each writer is a fresh factory instance; what they have in common is the qualified
        // preferences object they wrap.
        factory { validation.UpdateMultipleValidationUseCase(get(DefaultPreferencesQualifier)) }
        factory { validation.UpdateMultipleValidationMinimumCodeUseCase(get(DefaultPreferencesQualifier)) }
        factory { validation.UpdateForceTimeWindowUseCase(get(DefaultPreferencesQualifier)) }
        factory { validation.UpdateConfirmationTypeUseCase(get(DefaultPreferencesQualifier)) }
        // Built from the access control Retrofit and rebuilt per lookup, like SessionApi and
        // CodeApi.
        factory<com.jalverex.validation.data.AccessControlCodeApi> {
            get<Retrofit>(AccessControlRetrofitQualifier).create(com.jalverex.validation.data.AccessControlCodeApi::class.java)
        }
        // Distinct from coordinator.AppContextHolder registered earlier; this one takes one
        // type-resolved argument and is shared.
        single { appcontext.AppContextHolder(get()) }
    }
