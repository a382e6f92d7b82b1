/*
 * Registers the app's Koin dependency graph: two view models, factories that build new
 * tracking-sync, timeout-settings, experiment-configuration, timeout-loader and
 * configuration-store instances on each request, and singletons for the auth interceptor and
 * configuration service. Aliases declared with bind let consumers ask for an interface type and
 * receive these implementations.
 */
package com.jalverex.feverpartners.v2.di

import appconfig.ConfigurationService
import appconfig.ConfigurationStore
import app.net.interceptors.AuthInterceptor
import com.jalverex.fever.experiments.di.ExperimentKoinConfiguration
import com.jalverex.feverpartners.v2.ui.activities.ActivityViewModel
import com.jalverex.preferences.di.DefaultPreferencesQualifier
import config.ConfigurationInterface
import config2.ConfigurationProperties
import app.configuration.ConfigurationSource
import app.configuration.RepositoryConfigurationSource
import app.environment.EnvironmentName
import config2.EnvironmentConfigProvider
import auth.AuthInterceptor as PreferenceAuthInterceptor
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module
import app.coroutine.steps.UserTrackingSync
import app.timeout2.TimeoutConfig
import coroutine.ExperimentTimeoutLoader as ApplicationStateCollector
import coroutine.TimeoutLoader as TimeoutExperimentSource
import app.timeout3.TimeoutViewModel

/**
 * App Koin Module declaration.
 */
val AppModule = module {
    // VIEWMODELS
    viewModelOf(::TimeoutViewModel)
    viewModelOf(::ActivityViewModel)

    // OTHERS
    factory {
        // The first argument is the default preferences instance, selected by qualifier; the other
        // two are resolved by type.
        UserTrackingSync(
            get(qualifier = DefaultPreferencesQualifier),
            get(),
            get(),
        )
    }

    factoryOf(::TimeoutConfig)
    factory {
        // Resolution throws ClassCastException unless the registered ConfigurationSource is a
        // RepositoryConfigurationSource whose repository is an EnvironmentConfigProvider.
        val provider = (get<ConfigurationSource>() as RepositoryConfigurationSource).repository as EnvironmentConfigProvider
        val config = provider.configurationProperties
        // PRODUCTION selects the production SDK key, and every other environment gets the staging
        // key.
        val key: String = when (provider.buildConfig().environmentName) {
            EnvironmentName.PRODUCTION -> config.properties.getProperty("optimizely.sdk.key.production")
            else -> config.properties.getProperty("optimizely.sdk.key.staging")
        }
        ExperimentKoinConfiguration(key)
    }
    factoryOf(::ApplicationStateCollector) bind TimeoutExperimentSource::class
    // One interceptor instance is shared by every consumer that resolves either interceptor type.
    single { PreferenceAuthInterceptor(get(qualifier = DefaultPreferencesQualifier), get()) } bind AuthInterceptor::class

    factoryOf(::ConfigurationStore) bind ConfigurationInterface::class
    // Unlike the store above, a single service instance backs ConfigurationProperties.
    singleOf(::ConfigurationService) bind ConfigurationProperties::class
}
