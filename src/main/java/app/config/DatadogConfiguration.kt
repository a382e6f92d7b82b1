package app.config

/**
 * Data object for configuration for Datadog.
 */
data class DatadogConfiguration (
    val appid: String,
    val clientToken: String,
    val rumSampleRate: Int,
    val versionName: String
)
