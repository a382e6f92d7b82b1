package app.session

import app.model.SessionType
import com.jalverex.network.model.Result

/**
 * The session types of one plan (b2b/partners/{organization}/plans/{plan}/session-types), each
 * labelled with [requester], the plan's name. SessionTypeRepository implements it.
 */
interface SessionTypeDataSource {
    suspend fun fetchSessionTypes(categoryId: Int, limit: Int, requester: String): Result<List<SessionType>>
}
