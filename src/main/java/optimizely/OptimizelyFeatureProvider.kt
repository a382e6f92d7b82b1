/*
 * Answers feature-flag queries against an Optimizely client that becomes available asynchronously.
 * Construction registers a start listener and starts a datafile fetch; until the listener delivers
 * the client, each query is queued as a callback, and afterwards it runs at once. Every public
 * query suspends its caller through suspendCancellableCoroutine and is resumed by that callback,
 * with the device id as the user. The client reference and the queue are shared by the listener
 * and enqueueCallback and touched only under the instance lock.
 */
package optimizely

import adapters.ListenerAdapter
import android.content.Context
import app.callbacks.DeviceUtils
import app.logging2.Logger2
import com.optimizely.ab.android.shared.Client
import optimizely.datafile.ClientHolder
import datafile.DatafileFetcher
import datafile.DatafileStore
import optimizely.datafile.ClientDatafileLoader
import featureclient.ClientStartListener
import featureclient.OptimizelyClientHolder
import featureclient.OptimizelyHolder
import app.flags.KeyedBase
import json.JsonParser2
import kotlinx.coroutines.suspendCancellableCoroutine
import com.jalverex.feverpartners.v2.data.model.ExperimentTimeoutDto
import kotlin.coroutines.resume
import org.slf4j.LoggerFactory
import storage.FileCache
import storage.KeyValueStorage

class OptimizelyFeatureProvider(
    context: Context,
    optimizelyManager: OptimizelyClientHolder,
    val deviceUtils: DeviceUtils,
    val logger: Logger2,
    val jsonParser: JsonParser2
) : ExperimentManager {

    // Set once the client has started; guarded by this
    var optimizelyClient: OptimizelyHolder? = null

    // Callbacks waiting for the client; guarded by this
    val pendingCallbacks: ArrayList<Function1<OptimizelyHolder, Unit>> = ArrayList()

    init {
        // Assigning the client and draining the queue under one lock means a concurrent enqueue
        // either lands before the drain or sees the client set, so no callback is left waiting.
        optimizelyManager.startListener = ClientStartListener { client ->
            synchronized(this) {
                optimizelyClient = client
                // Queued callbacks run in arrival order on the listener's thread, with the lock
                // held.
                pendingCallbacks.forEach { it.invoke(client) }
                // Clearing after the drain keeps callbacks from running again if the listener
                // fires a second time.
                pendingCallbacks.clear()
            }
        }
        // The datafile is fetched from the settings' URL and cached under the settings' cache key;
        // ClientDatafileLoader receives the result through ListenerAdapter.
        val datafileSettings = optimizelyManager.datafileSettings
        val datafileListener = ClientDatafileLoader(optimizelyManager, context)
        val datafileClient = ClientHolder(
            Client(KeyValueStorage(context.applicationContext), LoggerFactory.getLogger(KeyValueStorage::class.java)),
            LoggerFactory.getLogger(ClientHolder::class.java)
        )
        val datafileStore = DatafileStore(
            datafileSettings.cacheKey(),
            FileCache(context, LoggerFactory.getLogger(FileCache::class.java)),
            LoggerFactory.getLogger(DatafileStore::class.java)
        )
        val url = datafileSettings.url
        DatafileFetcher(context, datafileClient, datafileStore, LoggerFactory.getLogger(DatafileFetcher::class.java))
            .fetch(url, ListenerAdapter(datafileListener, 28))
    }

    /**
     * Runs the callback with the client right away when it is ready,
     * otherwise queues it until the client arrives
     */
    private fun enqueueCallback(callback: Function1<OptimizelyHolder, Unit>) {
        synchronized(this) {
            val optimizelyClient = optimizelyClient
            if (null != optimizelyClient) {
                // The callback runs with the lock held, so a slow query delays other enqueues and
                // the start listener.
                callback.invoke(optimizelyClient)
            } else  {
                pendingCallbacks.add(callback)
            }
        }
    }

    /**
     * Uses branch 1, whose not-ready path resumes with false, so the cast to Boolean holds.
     */
    override suspend fun getFeature(featureKey: KeyedBase, attributes: Map<String, Any>): Boolean {
        return suspendCancellableCoroutine<Any?> { continuation ->
            enqueueCallback(FeatureQueryCallback(featureKey, this, attributes, continuation, 1))
        } as Boolean
    }

    /**
     * The user the flags are evaluated for: this device.
     */
    val user: User
        get() = User(deviceUtils.deviceId)

    class User(val id: String)

    /**
     * Goes through the variable-name constructor, so no attributes are sent.
     */
    override suspend fun getStringVariable(featureKey: KeyedBase, variable: String): String? {
        return suspendCancellableCoroutine<Any?> { continuation ->
            enqueueCallback(FeatureQueryCallback(featureKey, variable, this, continuation))
        } as String?
    }

    /**
     * Branch 0 reads SAMPLE_RATE as an integer; null means the client was not initialized or the
     * variable had no value.
     */
    override suspend fun getRumSessionSampleRate(featureKey: KeyedBase, attributes: Map<String, Any>): Int? {
        return suspendCancellableCoroutine<Any?> { continuation ->
            enqueueCallback(FeatureQueryCallback(featureKey, this, attributes, continuation, 0))
        } as Int?
    }

    /**
     * The same read as ScanExperimentTask's experiment branch (kind 1), which waits for the
     * camera names that file also uses; a missing variable or a null parse gives null.
     */
    override suspend fun value(featureKey: KeyedBase): ExperimentTimeoutDto? {
        // Passes no user attributes, so the variable is evaluated for the device id alone.
        val json = getFeatureVariableJSON(featureKey, emptyMap()) ?: return null
        return jsonParser.fromJson<ExperimentTimeoutDto?>(json, ExperimentTimeoutDto::class.java)
    }

    override suspend fun getFeatureVariableJSON(feature: KeyedBase, userAttributes: Map<String, Any>): String? {
        // Reads the variable named "data" and returns the JSON object's string form; a null result
        // or a client that is not ready resumes with null.
        return suspendCancellableCoroutine { continuation ->
            enqueueCallback { client ->
                val userId = deviceUtils.deviceId
                continuation.resume(
                    if (client.isInitialized) client.optimizely
                        .getFeatureVariableJSON(feature.key, "data", userId, userAttributes)?.toString()
                    else {
                        client.logger.warn("Optimizely is not initialized, could not get feature {} variable {} JSON for user {}.", feature.key, "data", userId)
                        null
                    }
                )
            }
        }
    }

}
