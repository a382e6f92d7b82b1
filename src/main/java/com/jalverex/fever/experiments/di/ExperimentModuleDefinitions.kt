package com.jalverex.fever.experiments.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition kept for the experiments library's deep-linkers factory. This app has no deep
 * linkers, so the definition gives null.
 */
fun provideDeepLinkersFactory(scope: Scope, parameters: ParametersHolder): Any? = null

/**
 * Koin definition kept for the experiments library's onboarding experiment. This app runs no
 * such experiment, so the definition gives null.
 */
fun provideHappyMomentsOnboardingExperiment(scope: Scope, parameters: ParametersHolder): Any? = null
