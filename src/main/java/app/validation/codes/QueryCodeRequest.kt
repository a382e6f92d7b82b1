/*
 * Sends a code query through the validation API and reduces either outcome to a Result. A reply
 * goes through toResult. Any exception goes to the error mapper, along with the server's parsed
 * error body when there is one. The conversion and the cast sit inside the same try, so exceptions
 * from them are mapped too.
 */
package app.validation.codes

import app.flow.ErrorMapper
import app.logging2.Logger2
import com.jalverex.network.model.Result
import com.jalverex.network.model.WrappedResponse
import com.jalverex.network.model.toResult
import com.jalverex.validation.data.model.QueryBody
import com.jalverex.validation.data.model.ValidationDataDto
import com.squareup.moshi.Types
import json.MoshiParser
import retrofit2.HttpException
import java.io.InputStreamReader

internal suspend fun queryCodeRequest(
    client: ErrorMapper,
    repository: ValidationRepository,
    code: String,
    body: QueryBody,
): Result<ValidationDataDto?> {
    return try {
        val response = repository.validationApi.queryCode(code, body)
        toResult(response) as Result.Success<ValidationDataDto?>
    } catch (e: Exception) {
        val errorBodyResponse = when (e) {
            is HttpException -> {
                try {
                    // Only an HttpException has a response to read. Its error body is read fully
                    // as UTF-8 and closed by use, and a missing response or body leaves the string
                    // null, so nothing is parsed.
                    val errorBodyString = e.response()?.errorBody()?.byteStream()?.let { inputStream ->
                        InputStreamReader(inputStream, Charsets.UTF_8).buffered().use { it.readText() }
                    }
                    val errorResponseType = Types.newParameterizedType(
                        WrappedResponse::class.java,
                        ValidationDataDto::class.java
                    )
                    if (errorBodyString != null) {
                        (client.jsonParser as MoshiParser).fromJson<WrappedResponse<ValidationDataDto?>>(errorBodyString, errorResponseType)
                    } else null
                } catch (parseException: Exception) {
                    // A body that can't be read or parsed is only logged, and mapping continues
                    // with a null error body.
                    Logger2.d(client.logger, parseException)
                    null
                }
            }
            else -> null
        }
        client.mapException(e, errorBodyResponse)
    }
}
