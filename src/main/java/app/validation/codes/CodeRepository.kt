package app.validation.codes

import app.flow.ErrorMapper
import com.jalverex.network.model.map
import com.jalverex.validation.data.CodeApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CodeRepository(
    val codeApi: CodeApi,
    private val client: ErrorMapper
) : CodeSource {

    override suspend fun getCodes(
        eventId: Int,
        page: Int,
        limit: Int,
        plans: ArrayList<Int>?,
        profiles: List<Int>?,
        status: String
    ) = withContext(Dispatchers.IO) {
        // codeApi is public, so the helper reaches it through this repository reference.
        getCodesCoroutine(client, this@CodeRepository, eventId, page, limit, plans, profiles, status)
    }.map { it.toDomain() }

    companion object
}
