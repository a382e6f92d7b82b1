package app.validation.codes

import app.booking.model.Code
import app.booking.model.PaginatedItems
import com.jalverex.network.model.Result

/** One page of the codes of a partner (v2, pages from 1), as CodeRepository fetches them. */
interface CodeSource {

    suspend fun getCodes(
        eventId: Int,
        page: Int,
        limit: Int,
        plans: ArrayList<Int>?,
        profiles: List<Int>?,
        status: String,
    ): Result<PaginatedItems<Code>>
}
