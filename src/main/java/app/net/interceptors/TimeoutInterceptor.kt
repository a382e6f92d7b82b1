package app.net.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * An endpoint that needs a longer read timeout declares it in a READ_TIMEOUT header (in ms, e.g.
 * `@Headers("READ_TIMEOUT: 30000")`). The header is taken off the request and the call is read
 * with that timeout; other requests keep the client's timeout.
 */
class TimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val readTimeout = request.header(READ_TIMEOUT)?.toIntOrNull()
            ?: return chain.proceed(request)
        return chain
            .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .proceed(request.newBuilder().removeHeader(READ_TIMEOUT).build())
    }

    private companion object {
        const val READ_TIMEOUT = "READ_TIMEOUT"
    }
}
