/*
 * Exposes a ConfigurationRepository as a ConfigurationSource and keeps it as a public property.
 */
package app.configuration

import configuration.ConfigurationRepository

internal class RepositoryConfigurationSource(val repository: ConfigurationRepository) : ConfigurationSource
