package configviewmodel

import androidx.lifecycle.ViewModel
import config2.ConfigurationPreferences
import config2.ConfigurationProperties
import configuration.ConfigurationRepository

/**
 * View model of the environment configuration, built in ConfigurationModule.
 */
class ConfigurationViewModel(
    val configurationRepository: ConfigurationRepository,
    val configurationPreferences: ConfigurationPreferences,
    val configurationProperties: ConfigurationProperties,
) : ViewModel()
