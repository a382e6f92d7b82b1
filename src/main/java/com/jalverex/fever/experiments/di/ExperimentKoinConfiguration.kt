package com.jalverex.fever.experiments.di

/**
 * Configuration container for experiment-related Koin modules.
 *
 * @param optimizelySdkKey Optimizely SDK key.
 */
data class ExperimentKoinConfiguration(
    val optimizelySdkKey: String,
)
