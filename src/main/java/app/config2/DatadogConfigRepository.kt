package app.config2

import app.config.DatadogConfiguration

/**
 * Where the Datadog configuration comes from (DatadogConfigProvider: the experiment, then the
 * cache, then the defaults).
 */
interface DatadogConfigRepository {
    suspend fun fetchConfiguration(): DatadogConfiguration
}
