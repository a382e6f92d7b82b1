package configuration

/**
 * Builds the environment (name and base URLs); EnvironmentConfigProvider implements it.
 */
interface ConfigurationRepository
