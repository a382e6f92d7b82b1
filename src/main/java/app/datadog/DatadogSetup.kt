package app.datadog

import app.config2.DatadogConfigRepository
import app.logging2.CompositeLogger
import app.logging2.Logger2
import network4.RateSamplingInterceptor

/**
 * The parts of the Datadog setup: where its configuration comes from, the sampled network
 * interceptor, the app logger Datadog loggers join, whether traffic goes to Datadog itself, the
 * RUM host, and how a Datadog logger is built for a sample rate.
 */
class DatadogSetup(
    val datadogSdk: DatadogConfigRepository,
    val rateSampler: RateSamplingInterceptor,
    val proxyLogger: Logger2,
    val isTargetTrafficGoingToDatadog: Boolean,
    val host: DatadogHost,
    val datadogLoggerBuilder: (Float) -> Logger2,
) {
    /** Joins a Datadog logger, at the configured sample rate, to the app logger's listeners. */
    suspend fun start() {
        val configuration = datadogSdk.fetchConfiguration()
        (proxyLogger as CompositeLogger).listeners.add(datadogLoggerBuilder(configuration.rumSampleRate.toFloat()))
    }
}
