package config

/**
 * Bound to appconfig.ConfigurationStore in AppKoinModule.
 */
interface ConfigurationInterface
