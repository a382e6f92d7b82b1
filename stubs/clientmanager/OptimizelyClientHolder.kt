// Stand-in for the Optimizely SDK's OptimizelyManager (com.optimizely.ab:android-sdk, not served),
// under its shortened name (also featureclient. and optimizelyclient.OptimizelyClientHolder).
// initClient() builds the client from the datafile text (see com.optimizely.ab.Optimizely) and
// hands it to startListener.
package clientmanager

import android.content.Context
import api.Api
import batch.BatchExecutor
import com.optimizely.ab.Optimizely
import datafile.DatafileService
import events.EventHandler
import featureclient.ClientStartListener
import notification.NotificationCenter
import odp.EventManager
import org.slf4j.Logger
import profiles.ProfileService
import qo.a_2
import sdkconfig.SdkConfig

class OptimizelyClientHolder(
    val sdkKey: String,
    val sdkConfig: SdkConfig,
    @JvmField val logger: Logger,
    val dataFileFetchTimeoutSeconds: Long,
    val api: Api,
    val eventHandler: EventHandler,
    val batchExecutor: BatchExecutor,
    val datafileService: DatafileService,
    val notificationCenter: NotificationCenter,
    val eventManager: EventManager?,
    val odpVUID: String?,
) {
    /** Told when the client is ready. */
    var startListener: ClientStartListener? = null

    @JvmField val profileService: ProfileService? = null

    /** The client; not initialized until a datafile is given. */
    @Volatile var client: a_2 = a_2(logger, null)

    val datafileSettings: SdkConfig
        get() = sdkConfig

    /**
     * A null datafile, or one that cannot be read, leaves the client uninitialized (its queries
     * answer as the real SDK does then: disabled, no variables).
     */
    fun initClient(context: Context, profileService: ProfileService?, datafile: String?) {
        val optimizely = if (datafile != null) {
            try {
                Optimizely(datafile)
            } catch (e: org.json.JSONException) {
                logger.error("Unable to parse the datafile", e)
                null
            }
        } else {
            null
        }
        client = a_2(logger, optimizely)
        startListener?.onStart(client)
    }
}
