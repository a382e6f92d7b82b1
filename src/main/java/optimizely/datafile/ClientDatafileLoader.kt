package optimizely.datafile

import android.content.Context
import clientmanager.OptimizelyClientHolder

/**
 * Starts the Optimizely client with the datafile that was loaded (the datafile role of
 * MultiTypeHolder, kind 13).
 */
class ClientDatafileLoader(
    private val optimizelyClientHolder: OptimizelyClientHolder,
    private val context: Context,
) : DatafileLoader {

    override fun loadDatafile(resourceId: String?) {
        val profileService = optimizelyClientHolder.profileService
        // A null or empty datafile is logged, but the client is still initialized, with a null
        // datafile.
        if (resourceId != null && resourceId.isNotEmpty()) {
            optimizelyClientHolder.initClient(context, profileService, resourceId)
            return
        }
        optimizelyClientHolder.logger.error("Invalid datafile resource ID.")
        optimizelyClientHolder.initClient(context, profileService, null)
    }
}
