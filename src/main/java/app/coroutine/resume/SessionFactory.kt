/*
 * Builds a Datadog configuration from the variables of one experiment flag, returning null when
 * the flag is off or any required value is missing.
 */
package app.coroutine.resume

import app.config.DatadogConfiguration
import app.feature.FeatureFlag.EXPERIMENT_FLAG
import optimizely.ExperimentManager

class SessionFactory(
    private val experimentManager: ExperimentManager,
    private val versionName: String,
) {
    suspend fun createSession(): DatadogConfiguration? {
        if (!experimentManager.getFeature(EXPERIMENT_FLAG, emptyMap())) return null
        val applicationId = experimentManager.getStringVariable(EXPERIMENT_FLAG, "APP_ID")
        val clientToken = experimentManager.getStringVariable(EXPERIMENT_FLAG, "CLIENT_TOKEN")
        val rumSessionSampleRate =
            experimentManager.getRumSessionSampleRate(EXPERIMENT_FLAG, emptyMap())
        // Blank ids or tokens count as missing, but a sample rate of zero still passes because
        // only null is rejected.
        if (applicationId.isNullOrBlank() ||
            clientToken.isNullOrBlank() ||
            rumSessionSampleRate == null
        ) {
            return null
        }
        return DatadogConfiguration(
            appid = applicationId,
            clientToken = clientToken,
            rumSampleRate = rumSessionSampleRate,
            versionName = versionName
        )
    }
}
