package app.configuration

/**
 * Where the app's configuration comes from. RepositoryConfigurationSource gives the repository
 * that builds the environment.
 */
interface ConfigurationSource
