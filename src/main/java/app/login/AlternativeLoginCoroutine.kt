/*
 * Runs the alternative login call and turns its outcome into a Result. A response from the API is
 * converted with toResult, and any exception goes to the error mapper. For HTTP errors, the error
 * body is first read as text and parsed as a wrapped login response, so the mapper can use the
 * server's error details. If reading or parsing fails, the failure is logged and the mapper gets a
 * null body.
 */
package app.login

import app.flow.ErrorMapper
import com.jalverex.login.data.model.AlternativeLoginBody
import com.jalverex.login.data.model.LoginData
import com.jalverex.network.model.Result
import com.jalverex.network.model.WrappedResponse
import com.jalverex.network.model.toResult
import com.squareup.moshi.Types
import retrofit2.HttpException

class AlternativeLoginCoroutine(
    private val errorMapper: ErrorMapper,
    private val repository: LoginRepository,
    private val body: AlternativeLoginBody
) {

    suspend operator fun invoke(): Result<LoginData> {
        return try {
            // A non-success result is returned as it is, with its own error details
            repository.loginApi.alternativeLogin(body).toResult()
        } catch (throwable: Exception) {
            var errorBody: WrappedResponse<LoginData>? = null
            if (throwable is HttpException) {
                try {
                    throwable.response()?.errorBody()?.byteStream()?.let {
                        val json = it.bufferedReader().use { reader ->
                            reader.readText()
                        }
                        // The parameterized type is needed because WrappedResponse is generic, and
                        // the class alone would lose its LoginData argument.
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
