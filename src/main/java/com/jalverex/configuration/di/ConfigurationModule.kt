/*
 * Registers Koin definitions for configuration: preferences built from a qualified dependency, the
 * configuration view model, properties, a repository and a source. Every definition is a factory,
 * created anew on each request, except the Properties object.
 */
package com.jalverex.configuration.di

import android.app.Application
import app.configuration.ConfigurationSource
import app.configuration.RepositoryConfigurationSource
import configviewmodel.ConfigurationViewModel
import com.jalverex.preferences.di.ConfigurationPreferencesQualifier
import config2.ConfigurationPreferences
import config2.ConfigurationProperties
import config2.EnvironmentConfigProvider
import configuration.ConfigurationRepository
import java.util.Properties
import org.koin.dsl.module

val ConfigurationModule = module {
    factory<ConfigurationPreferences> {
        ConfigurationPreferences(get(ConfigurationPreferencesQualifier))
    }
    factory<ConfigurationViewModel> {
        ConfigurationViewModel(
            get(),
            get(),
            get()
        )
    }
    factory {
        ConfigurationProperties(get())
    }
    // Held as a single, so the asset is read and parsed once per container, on first request; use
    // closes the stream even when loading fails.
    single { Properties().apply { get<Application>().assets.open("configuration.properties").use { load(it) } } }
    // Requests for ConfigurationRepository are served by an EnvironmentConfigProvider.
    factory<ConfigurationRepository> {
        EnvironmentConfigProvider(
            get(),
            get()
        )
    }
    factory<ConfigurationSource> { RepositoryConfigurationSource(get()) }
}
