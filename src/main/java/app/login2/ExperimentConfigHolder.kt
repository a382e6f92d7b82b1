/*
 * Holds the experiment manager and configuration source together, with no behaviour.
 */
package app.login2

import app.configuration.ConfigurationSource
import optimizely.ExperimentManager

class ExperimentConfigHolder(val experimentManager: ExperimentManager, val configuration: ConfigurationSource)
