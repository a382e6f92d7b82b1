/*
 * Sends an SSO login request built from the provider and an optional return URL, and wraps the
 * login data response as a Result. A thrown HTTP exception has its error body read once and parsed
 * into a wrapped response, and the error mapper turns the exception and that parsed body into the
 * returned result.
 */
package app.login

import app.flow.ErrorMapper
import app.logging2.Logger2
import com.jalverex.login.data.model.LoginData
import com.jalverex.login.data.model.SsoLoginRequest
import com.jalverex.network.model.Result
import com.jalverex.network.model.WrappedResponse
import com.jalverex.network.model.toResult
import com.squareup.moshi.Types
import json.MoshiParser
import retrofit2.HttpException

class SsoLoginCall(
    private val service: ErrorMapper,
    private val loginRepository: LoginRepository,
    private val provider: String,
    private val returnUrl: String?
) {

    suspend operator fun invoke(): Result<LoginData> {
        return try {
            val api = loginRepository.loginApi
            val ssoLoginRequest = SsoLoginRequest(provider, returnUrl)
            val response = api.ssoLogin(ssoLoginRequest)
            // A non-success result is returned as it is, with its own error details
            response.toResult()
        } catch (ex: Exception) {
            val responseError: WrappedResponse<LoginData>? = try {
                if (ex is HttpException) {
                    ex.response()?.errorBody()?.byteStream()?.let { inputStream ->
                        val error = inputStream.bufferedReader().use { it.readText() }
                        // The parameterized type keeps the LoginData argument, which the raw
                        // WrappedResponse class would lose to erasure, so the body parses into the
                        // right payload.
                        val t = Types.newParameterizedType(WrappedResponse::class.java, LoginData::class.java)
                        (service.jsonParser as MoshiParser).fromJson<WrappedResponse<LoginData>>(error, t)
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
