package appconfig

import config.ConfigurationInterface

/**
 * The ConfigurationInterface bound in AppKoinModule.
 */
class ConfigurationStore : ConfigurationInterface
