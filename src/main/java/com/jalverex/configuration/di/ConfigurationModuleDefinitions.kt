package com.jalverex.configuration.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions kept for the configuration library's remote configuration (feature toggles,
// bootstrap, legal, misc and key-value config, and the configuration definition). This app reads
// its configuration from configuration.properties (ConfigurationModule), so each definition gives
// null.

fun provideFeatureTogglesConfig(scope: Scope, parameters: ParametersHolder): Any? = null

fun provideBootstrapConfigApi(scope: Scope, parameters: ParametersHolder): Any? = null

fun provideLegalConfigApi(scope: Scope, parameters: ParametersHolder): Any? = null

fun provideMiscConfigApi(scope: Scope, parameters: ParametersHolder): Any? = null

fun provideKeyValueConfigApi(scope: Scope, parameters: ParametersHolder): Any? = null

fun provideConfigurationDefinition(scope: Scope, parameters: ParametersHolder): Any? = null
