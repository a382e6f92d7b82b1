/*
 * Holds available environments, the chosen one if any, and a loading flag.
 */
package configuration

import app.environment.Environment

internal data class ConfigurationMenuState(
    val environments: List<Environment> = emptyList(),
    val selectedEnvironment: Environment? = null,
    val isLoading: Boolean = false,
)
