/*
 * Calls the codes endpoint and turns its wrapped response into a Result. On any exception, it
 * tries to read an HTTP error body as a wrapped codes response and passes the exception and that
 * parsed body to the error mapper's handleError.
 */
package app.validation.codes

import app.flow.ErrorMapper
import com.jalverex.network.model.Result
import com.jalverex.network.model.WrappedResponse
import com.jalverex.network.model.toResult
import com.jalverex.validation.data.model.GetCodesData
import com.squareup.moshi.Types
import retrofit2.HttpException

internal suspend fun getCodesCoroutine(
    client: ErrorMapper,
    repository: CodeRepository,
    eventId: Int,
    page: Int,
    limit: Int,
    plans: ArrayList<Int>?,
    profiles: List<Int>?,
    status: String
): Result<GetCodesData> {
    return try {
        // A result other than Result.Success is returned as it is, with its own error details.
        repository.codeApi.getCodes(
            eventId = eventId,
            page = page,
            limit = limit,
            plans = plans,
            profiles = profiles,
            status = status
        ).toResult()
    } catch (e: Exception) {
        // Parse the error body of an HTTP failure so the client can map it
        val errorResponse = if (e is HttpException) {
            // Parsing has its own try, so an empty or malformed body yields null and handleError
            // still receives the original exception.
            try {
                e.response()?.errorBody()?.byteStream()?.bufferedReader()
                    ?.use { reader -> reader.readText() }
                    ?.let { json ->
                        val type = Types.newParameterizedType(WrappedResponse::class.java, GetCodesData::class.java)
                        // The parameterized type carries the GetCodesData argument, which the
                        // class literal alone would lose to erasure.
                        client.jsonParser.fromJson<WrappedResponse<GetCodesData>>(json, type)
                    }
            } catch (parseError: Exception) {
                client.logger.d(parseError)
                null
            }
        } else null
        client.handleError(e, errorResponse)
    }
}
