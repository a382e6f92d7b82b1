package app.net.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks for a fresh answer on every authenticated request: nothing the backend returns is served
 * from a cache.
 */
class CacheControlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("Cache-Control", "no-cache")
                .build()
        )
}
