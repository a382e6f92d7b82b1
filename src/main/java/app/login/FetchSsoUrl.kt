/*
 * Requests the SSO URL for one provider and return URL through the login API and wraps the
 * response as a Result. When the call throws, an HTTP error body is parsed, where possible, into a
 * wrapped response and handed with the exception to the error mapper, whose output is the returned
 * result.
 */
package app.login

import app.flow.ErrorMapper
import app.logging2.Logger2
import com.jalverex.login.data.model.SsoUrl
import com.jalverex.network.model.Result
import com.jalverex.network.model.WrappedResponse
import com.jalverex.network.model.toResult
import com.squareup.moshi.Types
import json.MoshiParser
import retrofit2.HttpException

class FetchSsoUrl(
    private val service: ErrorMapper,
    private val loginRepository: LoginRepository,
    private val provider: String,
    private val returnUrl: String
) {

    suspend operator fun invoke(): Result<SsoUrl> {
        return try {
            val api = loginRepository.loginApi
            val response = api.getSsoUrl(provider, returnUrl)
            // A non-success result is returned as it is, with its own error details
            response.toResult()
        } catch (ex: Exception) {
            // Parsing runs in its own try, so an unreadable body or a parser that is not a
            // MoshiParser is only logged and leaves the mapper a null response.
            val responseError: WrappedResponse<SsoUrl>? = try {
                if (ex is HttpException) {
                    ex.response()?.errorBody()?.byteStream()?.let { inputStream ->
                        val error = inputStream.bufferedReader().use { it.readText() }
                        val t = Types.newParameterizedType(WrappedResponse::class.java, SsoUrl::class.java)
                        (service.jsonParser as MoshiParser).fromJson<WrappedResponse<SsoUrl>>(error, t)
                    }
                } else null
            } catch (ex2: Exception) {
                Logger2.d(service.logger, ex2)
                null
            }

            service.mapException(ex, responseError)
        }
    }
}
