package app.net.interceptors

import okhttp3.logging.HttpLoggingInterceptor

/**
 * How much of each request and response the HTTP logging interceptor writes: the request line and
 * the response status.
 */
class LoggingInterceptorConfig {
    val level: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.BASIC
}
