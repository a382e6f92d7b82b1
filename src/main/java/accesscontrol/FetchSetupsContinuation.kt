/*
 * Performs one setup request for a user and turns its outcome into a Result. A thrown exception is
 * passed to the error mapper. When the exception is an HTTP exception that carries an error body,
 * the mapper also gets that body parsed by Moshi. If reading or parsing the body fails, the
 * failure is logged and the mapper receives null instead.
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

class FetchSetupsContinuation(
    private val service: ErrorMapper,
    private val repository: AccessControlRepository,
    private val userId: Int,
) {
    suspend operator fun invoke(): Result<SetupDtoWrapped> {
        return try {
            val response = repository.accessControlApi.getSetups(userId)
            // A non-success result is returned as it is, with its own error details.
            response.toResult()
        } catch (exception: Exception) {
            var error: WrappedResponse<*>? = null
            val httpException = exception as? HttpException
            if (httpException != null) {
                try {
                    val stream = httpException.response()?.errorBody()?.byteStream()
                    if (stream != null) {
                        // The error body is parsed as a wrapped list response.
                        val body = BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192).use { it.readText() }
                        val type = Types.newParameterizedType(WrappedResponse::class.java, List::class.java)
                        // The parser must be a MoshiParser. Any other type fails this cast, which
                        // the catch below logs like a parse failure.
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
