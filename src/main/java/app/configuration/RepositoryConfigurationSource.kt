package app.configuration

import app.configurationstore.ConfigurationRepository

/**
 * With no body, this compiles only if ConfigurationSource declares no abstract members.
 */
internal class RepositoryConfigurationSource(private val repository: ConfigurationRepository) : ConfigurationSource
