package app.feature

import app.datadog2.PartnersAppDatadog
import app.flags.KeyedBase

/**
 * Flags read outside the flag classes. EXPERIMENT_FLAG is the Datadog one: it turns Datadog on and
 * holds its APP_ID, CLIENT_TOKEN and SAMPLE_RATE.
 */
object FeatureFlag {
    @JvmField
    val EXPERIMENT_FLAG: KeyedBase = PartnersAppDatadog.instance
}
