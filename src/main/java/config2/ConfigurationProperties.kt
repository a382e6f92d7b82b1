package config2

import java.util.Properties

/**
 * Holds the properties from which EnvironmentConfigProvider reads its URLs.
 */
class ConfigurationProperties constructor(
    val properties: Properties
)
