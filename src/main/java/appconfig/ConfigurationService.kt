package appconfig

import config2.ConfigurationProperties
import java.util.Properties

/**
 * The configuration properties (configuration.properties in the assets), served as
 * ConfigurationProperties by AppKoinModule.
 */
class ConfigurationService(properties: Properties) : ConfigurationProperties(properties)
