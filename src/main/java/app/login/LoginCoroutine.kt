/*
 * Performs the standard login call with the given body and returns a Result of login data.
 * Exceptions are caught and handed to the error mapper. When the exception is an HTTP error, its
 * error body is read in full and parsed into a wrapped login response, which the mapper receives
 * along with the exception. Failures while reading or parsing are logged at debug level and leave
 * that body null.
 */
package app.login

import app.flow.ErrorMapper
import com.jalverex.login.data.model.LoginBody
import com.jalverex.login.data.model.LoginData
import com.jalverex.network.model.Result
import com.jalverex.network.model.WrappedResponse
import com.jalverex.network.model.toResult
import com.squareup.moshi.Types
import retrofit2.HttpException

class LoginCoroutine(
    private val errorMapper: ErrorMapper,
    private val repository: LoginRepository,
    private val body: LoginBody
) {

    suspend operator fun invoke(): Result<LoginData> {
        return try {
            // A non-success result is returned as it is, with its own error details
            repository.loginApi.login(body).toResult()
        } catch (throwable: Exception) {
            var errorBody: WrappedResponse<LoginData>? = null
            if (throwable is HttpException) {
                try {
                    throwable.response()?.errorBody()?.byteStream()?.let {
                        // use closes the reader, and with it the body stream, after the text is
                        // read, even if reading throws.
                        val json = it.bufferedReader().use { reader ->
                            reader.readText()
                        }
                        val type = Types.newParameterizedType(
                            WrappedResponse::class.java,
                            LoginData::class.java,
                        )
                        val jsonError = errorMapper.jsonParser.fromJson<WrappedResponse<LoginData>>(
                            json = json,
                            type = type,
                        )
                        errorBody = jsonError
                    }
                } catch (exception: Exception) {
                    errorMapper.logger.d(exception)
                }
            }
            errorMapper.mapException(e = throwable, errorBody = errorBody)
        }
    }
}
