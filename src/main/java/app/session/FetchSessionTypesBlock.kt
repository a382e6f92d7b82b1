/*
 * Performs one session-type request and turns its outcome into a Result. A completed response is
 * converted directly. For an HttpException, the error body is read as UTF-8 text and parsed into a
 * WrappedResponse of SessionTypeResponse. That parsed body is passed with the exception to the
 * error mapper. Any failure while reading or parsing is logged and treated as if there were no
 * body.
 */
package app.session

import com.jalverex.network.model.Result
import com.jalverex.network.model.toResult
import com.jalverex.network.model.WrappedResponse
import com.jalverex.onboarding.data.model.sessiontype.SessionTypeResponse
import com.squareup.moshi.Types
import app.flow.ErrorMapper
import json.MoshiParser as DefaultJsonParser
import java.io.BufferedReader
import java.io.InputStreamReader
import retrofit2.HttpException

internal class FetchSessionTypesBlock(
    private val service: ErrorMapper,
    private val repository: SessionTypeRepository,
    private val categoryId: Int,
    private val limit: Int
) {
    suspend operator fun invoke(): Result<SessionTypeResponse> {
        return try {
            val res = repository.sessionTypeApi.getSessionTypes(
                categoryId,
                limit
            )
            // Anything other than a success is returned as the error result it converts to
            res.toResult()
        } catch (e: Exception) {
            // Only HTTP errors carry a body worth parsing, so other exceptions reach the mapper
            // with a null wrapped error.
            val wrappedError = if (e is HttpException) {
                try {
                    val errorBody = e.response()?.errorBody()?.byteStream()?.let { stream ->
                        BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192).use { it.readText() }
                    }
                    errorBody?.let {
                        // The parameterized type supplies the generic argument that type erasure
                        // would otherwise lose when Moshi parses the body.
                        val mappedType = Types.newParameterizedType(
                            WrappedResponse::class.java,
                            SessionTypeResponse::class.java
                        )
                        (service.jsonParser as DefaultJsonParser).fromJson<WrappedResponse<SessionTypeResponse>>(
                            it,
                            mappedType
                        )
                    }
                } catch (ex: Exception) {
                    service.logger.logException(ex)
                    null
                }
            } else null

            service.mapException(e, wrappedError)
        }
    }
}
