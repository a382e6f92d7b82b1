/*
 * Performs one profile request for a user and filter and turns its outcome into a Result. A thrown
 * exception goes to the error mapper. When it is an HTTP exception, its error body is first read
 * as UTF-8 text and parsed with Moshi, so the mapper also gets the server's error payload. If
 * reading or parsing fails, the failure is logged and the mapper gets no payload.
 */
package accesscontrol

import app.flow.ErrorMapper
import app.logging2.logError
import com.jalverex.network.model.Result
import com.jalverex.network.model.WrappedResponse
import com.jalverex.network.model.toResult
import com.squareup.moshi.Types
import json.MoshiParser
import retrofit2.HttpException
import java.io.BufferedReader
import java.io.InputStreamReader

class FetchProfilesContinuation(
    private val service: ErrorMapper,
    private val repository: AccessControlRepository,
    private val userId: Int,
    private val filter: String,
) {
    suspend operator fun invoke(): Result<ProfileDtoWrapped> {
        return try {
            val response = repository.accessControlApi.getProfiles(userId, filter)
            // A result that is not a success is returned as it is, with its own error details.
            response.toResult()
        } catch (exception: Exception) {
            // Stays null for non-HTTP exceptions, a missing error body or a failed parse.
            var error: WrappedResponse<*>? = null
            val httpException = exception as? HttpException
            if (httpException != null) {
                try {
                    val stream = httpException.response()?.errorBody()?.byteStream()
                    if (stream != null) {
                        // The error body is parsed as a wrapped list response.
                        val body = BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192).use { it.readText() }
                        val type = Types.newParameterizedType(WrappedResponse::class.java, List::class.java)
                        error = (service.parser as MoshiParser).fromJson(body, type) as WrappedResponse<*>
                    }
                } catch (parseException: Exception) {
                    service.logger.logError(parseException)
                }
            }
            service.mapException(exception, error)
        }
    }
}
