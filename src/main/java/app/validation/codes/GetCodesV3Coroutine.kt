/*
 * Loads one cursor-paginated page of codes. A non-successful response is thrown as HttpException,
 * the next cursor comes from the X-Next-Id header, and the body's data becomes domain codes.
 */
package app.validation.codes

import app.booking.model.Code
import app.booking.model.CursorPaginatedItems
import retrofit2.HttpException

internal suspend fun getCodesV3Coroutine(
    repository: CodeRepository,
    eventId: Int,
    page: Int,
    plans: List<Int>?,
    profiles: List<Int>?,
    status: String,
    nextId: Long?
): CursorPaginatedItems<Code> {

    val response = repository.codeApi.getCodesV3(
        eventId = eventId,
        page = page,
        plans = plans,
        profiles = profiles,
        status = status,
        nextId = nextId
    )

    if (!response.isSuccessful) throw HttpException(response)

    // A missing or non-numeric header gives a null cursor.
    val nextIdFromResponse = response.headers()["X-Next-Id"]?.toLongOrNull()

    // A missing body or data gives an empty page, not an error.
    val items = response.body()?.data?.toDomain() ?: emptyList()

    return CursorPaginatedItems(items, nextIdFromResponse)
}
