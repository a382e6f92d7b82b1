/*
 * Runs the request, then decides whether datadogInterceptor sees the result. A 400 whose body
 * parses to a WrappedResponse error with a code in HandledErrorCodes.CODES is returned directly.
 * Every other response goes to datadogInterceptor through a ChainWrapper that replays it.
 */
package network

import com.jalverex.network.model.WrappedResponse
import com.jalverex.validation.data.model.ValidationDataDto
import com.squareup.moshi.Types
import app.net.interceptors.RetryInterceptor
import errors.HandledErrorCodes
import json.MoshiParser
import okhttp3.Interceptor
import okhttp3.Response

class ErrorResponseInterceptor(
    private val moshiParser: MoshiParser,
    private val datadogInterceptor: Interceptor
) : RetryInterceptor {

    private val errorCodes = HandledErrorCodes.CODES

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)

        if (response.code == 400) {
            // peekBody reads the whole body without consuming it, so the caller can still read the
            // returned response.
            val string = response.peekBody(Long.MAX_VALUE).string()

            val type = Types.newParameterizedType(
                WrappedResponse::class.java,
                ValidationDataDto::class.java
            )

            val error = (
                    moshiParser.fromJson2(
                        string,
                        type
                    ) as WrappedResponse<ValidationDataDto>?
                )?.error

            // Known error codes are returned as they are, without the Datadog interceptor
            if (error?.code in errorCodes) {
                return response
            }
        }

        // The wrapper's proceed returns response, so the request is sent only once.
        return datadogInterceptor.intercept(
            ChainWrapper(
                request, response, chain
            )
        )
    }
}
