/*
 * Builds the production Environment from four URL entries read out of the wrapped Properties.
 */
package config2

import app.environment.Environment
import app.environment.EnvironmentName
import configuration.ConfigurationRepository
import java.net.URL

class EnvironmentConfigProvider constructor(configurationPreferences: ConfigurationPreferences,
                                               val configurationProperties: ConfigurationProperties) : ConfigurationRepository {

    /**
     * The name is fixed to PRODUCTION, so every call reads the same four keys ending in
     * ".url.production".
     */
    fun buildConfig(): Environment {
        val environmentName = EnvironmentName.PRODUCTION
        val properties = configurationProperties.properties
        // A missing key yields null and a bad value cannot be parsed; either way the URL
        // constructor throws, so buildConfig fails instead of returning a partial Environment.
        val apiUrl = URL(properties.getProperty("fever2.url.production"))
        val iamUrl = URL(properties.getProperty("iam.url.production"))
        val partnersUrl = URL(properties.getProperty("partners.url.production"))
        val accessControlUrl = URL(properties.getProperty("access_control.url.production"))
        return Environment(
            environmentName,
            apiUrl,
            iamUrl,
            partnersUrl,
            accessControlUrl
        )
    }
}
