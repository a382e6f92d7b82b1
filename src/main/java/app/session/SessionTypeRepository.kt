/*
 * Exposes session types as domain objects. The request runs on the IO dispatcher through
 * FetchSessionTypesBlock, and each response item becomes a SessionType tagged with the caller's
 * requester string.
 */
package app.session

import com.jalverex.network.model.Result
import com.jalverex.network.model.map
import com.jalverex.onboarding.data.api.SessionTypeApi
import com.jalverex.onboarding.data.model.sessiontype.SessionTypeResponse
import app.flow.ErrorMapper
import app.model.SessionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionTypeRepository(
    val sessionTypeApi: SessionTypeApi,
    val service: ErrorMapper
) : SessionTypeDataSource {
    /**
     * Fetch available session types for a given category and limit them.
     */
    override suspend fun fetchSessionTypes(
        categoryId: Int,
        limit: Int,
        requester: String
    ): Result<List<SessionType>> {
        val result = withContext(Dispatchers.IO) {
                // The block receives this repository so that it can reach sessionTypeApi itself.
                FetchSessionTypesBlock(service, this@SessionTypeRepository, categoryId, limit).invoke()
        }

        // Each item keeps its id and label and is paired with the requester passed in.
        return result.map { response -> response.sessionTypes.map { SessionType(it.id, it.label, requester) } }
    }
}
