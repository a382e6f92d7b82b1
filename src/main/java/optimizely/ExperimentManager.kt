package optimizely

import app.flags.KeyedBase
import com.jalverex.feverpartners.v2.data.model.ExperimentTimeoutDto

/**
 * Feature flags and experiment variables (Optimizely; OptimizelyFeatureProvider). Each lookup
 * waits until the client has started.
 */
interface ExperimentManager {

    /** Whether the flag is on, for the given user attributes (e.g. partner_id). */
    suspend fun getFeature(featureKey: KeyedBase, attributes: Map<String, Any>): Boolean

    /** The flag's string variable [variable]. */
    suspend fun getStringVariable(featureKey: KeyedBase, variable: String): String?

    /** The flag's integer variable SAMPLE_RATE. */
    suspend fun getRumSessionSampleRate(featureKey: KeyedBase, attributes: Map<String, Any>): Int?

    /** The flag's JSON variable "data" read as the experiment timeout. */
    suspend fun value(featureKey: KeyedBase): ExperimentTimeoutDto?

    /** The flag's JSON variable "data", as JSON text. */
    suspend fun getFeatureVariableJSON(feature: KeyedBase, userAttributes: Map<String, Any>): String?
}
