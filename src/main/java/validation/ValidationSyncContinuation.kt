/*
 * Loads codes for sync through CodesRepository along one of two paths chosen by subtype.
 */
package validation

import app.booking.model.GetCodesParams
import app.dispatch.SuspendTask
import com.jalverex.network.model.transformS

internal class ValidationSyncContinuation(
    private val service: CodesRepository,
    private val callback: (Any?) -> Unit,
    private val subtype: Int
) {
    suspend fun invoke(
        body: List<String>?
    ): Any? {
        // Any nonzero subtype loads through the repository's API and transforms the result with an
        // error handler and a SuspendTask carrying body, service and callback.
        if (subtype != 0) {
            val result = service.api.load()
            return result.transformS(
                InvalidConfigErrorHandler(2, null),
                SuspendTask(body, service, callback, null, 8)
            )
        }

        // Subtype 0 requests codes filtered to the plan ids in body, with a null body passed
        // through as is.
        val params = GetCodesParams(plans = body)
        return service.loadCodesForDownload(params, callback)
    }
}
