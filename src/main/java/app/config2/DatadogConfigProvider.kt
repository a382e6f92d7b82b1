/*
 * Resolves the Datadog configuration in three tiers: a remote source, then a copy cached in
 * preferences, then the injected defaults. A remote result that is not null is written to the
 * cache under one key before it is returned. A later fetch whose remote call fails or yields null
 * can therefore still get the last good value. Each outcome is logged at debug level.
 */
package app.config2

import app.config.DatadogConfiguration
import app.coroutine.resume.SessionFactory
import app.logging2.LogLevel
import app.logging2.Logger2
import app.preferences.PreferencesWrapper
import app.prefs2.ConfigKey
import kotlin.coroutines.cancellation.CancellationException

class DatadogConfigProvider(
    private val datadogPreferences: PreferencesWrapper,
    private val datadogConfigRemoteSource: SessionFactory,
    private val defaultConfiguration: DatadogConfiguration,
    private val logger: Logger2
) : DatadogConfigRepository {

    /**
     * Remote config wins over cache and defaults; cache and defaults are read only when the remote
     * source returns null or fails.
     */
    override suspend fun fetchConfiguration(): DatadogConfiguration {
        val preferences = datadogPreferences.preferences
        val defaultSampleRate = defaultConfiguration.rumSampleRate
        try {
            // A null result is not treated as an error, but it falls through to the cache just as
            // an exception does.
            val remote = datadogConfigRemoteSource.createSession()
            if (remote != null) {
                logger.logMessage(
                    "Datadog config obtained from Optimizely - sampleRate: ${remote.rumSampleRate}",
                    LogLevel.DEBUG
                )
                // Caching happens inside the try, so if putValue throws, the catch below logs it
                // and the cache or defaults are used instead of the fresh remote value.
                preferences.putValue(
                    remote,
                    DatadogConfiguration::class.java,
                    ConfigKey.DATADOG_CONFIGURATION_KEY,
                )
                return remote
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being caught by the general Exception
            // handler below and turned into a fallback.
            throw e
        } catch (e: Exception) {
            logger.logMessage("Datadog remote config fetch failed - error: ${e.message}", LogLevel.DEBUG)
        }

        // Always fallback to cache or defaults
        return try {
            // Read from the local cache
            val cachedConfig: DatadogConfiguration? =
                preferences.getValue(DatadogConfiguration::class.java, ConfigKey.DATADOG_CONFIGURATION_KEY)

            if (cachedConfig != null) {
                logger.logMessage(
                    "Datadog config loaded from local cache - sampleRate: ${cachedConfig.rumSampleRate}",
                    LogLevel.DEBUG
                )
                cachedConfig
            } else {
                // Nothing cached
                logger.logMessage(
                    "Datadog config using default values - sampleRate: $defaultSampleRate",
                    LogLevel.DEBUG
                )
                defaultConfiguration
            }
        } catch (e: Exception) {
            // Reading the cache failed
            logger.logMessage(
                "Datadog config using default values (cache error) - sampleRate: $defaultSampleRate, error: ${e.message}",
                LogLevel.DEBUG
            )
            // A failing cache read yields the defaults instead of propagating the exception.
            defaultConfiguration
        }
    }
}
