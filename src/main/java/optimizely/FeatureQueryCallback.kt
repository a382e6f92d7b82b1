/*
 * Carries one feature query to an OptimizelyHolder and resumes a suspended coroutine with its
 * answer. OptimizelyFeatureProvider creates it inside suspendCancellableCoroutine and queues it,
 * and the queue invokes it once a client exists. invoke picks the query by branch, uses the device
 * id as the user, and resumes the continuation once per call. When the client is not initialized
 * it logs a warning and resumes with null, or with false for the enabled check, instead of
 * querying.
 */
package optimizely

import app.logging2.LogLevel
import featureclient.OptimizelyHolder
import app.flags.KeyedBase
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// Branch 0 reads the integer SAMPLE_RATE variable, 1 checks whether the feature is enabled,
// any other reads the string variable named by the argument.
class FeatureQueryCallback : Function1<OptimizelyHolder, Unit> {

    private val branch: Int
    private val featureKey: KeyedBase
    private val argument: Any
    private val deviceInfo: OptimizelyFeatureProvider
    private val continuation: CancellableContinuation<Any?>

    /**
     * Builds a string-variable query: branch is fixed at 2, so invoke takes the else path, and
     * argument holds the variable name.
     */
    constructor(
        featureKey: KeyedBase,
        variable: String,
        deviceInfo: OptimizelyFeatureProvider,
        continuation: CancellableContinuation<Any?>
    ) {
        this.branch = 2
        this.featureKey = featureKey
        this.argument = variable
        this.deviceInfo = deviceInfo
        this.continuation = continuation
    }

    /**
     * Builds an attribute-based query whose branch comes from the caller; argument holds the map,
     * so only branches 0 and 1 can use it, since the else path casts argument to String.
     */
    constructor(
        featureKey: KeyedBase,
        deviceInfo: OptimizelyFeatureProvider,
        attributes: Map<String, Any>,
        continuation: CancellableContinuation<Any?>,
        branch: Int
    ) {
        this.branch = branch
        this.featureKey = featureKey
        this.deviceInfo = deviceInfo
        this.argument = attributes
        this.continuation = continuation
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(client: OptimizelyHolder) {
        val key = featureKey.key
        when (branch) {
            0 -> {
                val userId = deviceInfo.deviceUtils.deviceId
                val attributes = argument as Map<String, *>
                // Resumes with the integer, or null when the client is not ready; the caller casts
                // the result to Int?.
                continuation.resume(if (client.isInitialized) client.optimizely
                    .getFeatureVariableInteger(key, "SAMPLE_RATE", userId, attributes)
                else {
                    client.logger.warn("Optimizely is not initialized, could not get feature {} variable {} integer for user {} with attributes", key, "SAMPLE_RATE", userId)
                    null
                })
            }
            1 -> {
                val deviceUtils = deviceInfo.deviceUtils
                val userId = deviceUtils.deviceId
                val attributes = argument as Map<String, *>
                // A client that is not ready counts as disabled, so the continuation always gets a
                // Boolean.
                val enabled: Boolean = if (client.isInitialized) client.optimizely.isFeatureEnabled(key, userId, attributes) else {
                    client.logger.warn("Optimizely is not initialized, could not enable feature {} for user {} with attributes", key, userId)
                    false
                }
                deviceInfo.logger.log("deviceId: ${deviceUtils.deviceId}; isFeatureEnabled: $key  ->  $enabled", LogLevel.DEBUG)
                continuation.resume(enabled)
            }
            else -> {
                val variable = argument as String
                val userId = deviceInfo.deviceUtils.deviceId
                // The string query sends an empty attribute map whatever the caller holds; a
                // client that is not ready resumes with null.
                continuation.resume(if (client.isInitialized) client.optimizely
                    .getFeatureVariableString(
                        key,
                        variable,
                        userId,
                        emptyMap<String, Any>()
                    )
                else {
                    client.logger.warn("Optimizely is not initialized, could not get feature {} variable {} string for user {} with attributes", key, variable, userId)
                    null
                })
            }
        }
    }
}
