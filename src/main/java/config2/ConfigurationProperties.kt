/*
 * Wraps a java.util.Properties for configuration readers; open for subclassing.
 */
package config2

import java.util.Properties

open class ConfigurationProperties constructor(
    val properties: Properties
)
