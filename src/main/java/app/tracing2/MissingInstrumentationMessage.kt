/*
 * Builds a message on invocation saying that the named tracker's OkHttp instrumentation is
 * missing, and includes the request URL from the chain.
 */
package app.tracing2

import okhttp3.Interceptor

internal class MissingInstrumentationMessage(private val trackerName: String, private val chain: Interceptor.Chain) : () -> String {
    override fun invoke(): String {
        return "$trackerName for OkHttp instrumentation is not found, skipping tracking of request with url=${chain.request().url}"
    }
}
