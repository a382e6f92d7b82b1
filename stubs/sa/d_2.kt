// Shortened name of com.datadog.android.okhttp.DatadogInterceptor (dd-sdk-android-okhttp, not
// served) and its Builder (a_2(tracedHosts): b = SDK instance name, d = trace sampler,
// g = resource attributes provider; c, e, f unset). Each request to a traced host (or a subdomain)
// that the sampler keeps is kept as a resource in the SdkCore's memory (x8.b_2.a(name)); nothing
// is sent to Datadog.
package sa

import com.datadog.android.api.SdkCore
import okhttp3.Interceptor
import okhttp3.Response
import rum.AttributesProvider

class d_2(
    private val sdkInstanceName: String?,
    private val tracedHosts: List<String>,
    private val tracedRequestListener: Any?,
    private val attributesProvider: AttributesProvider?,
    private val traceSampler: fa.d_2?,
    private val traceContextInjection: Any?,
    private val redacted404ResourceName: Any?,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val host = request.url.host
        val traced = tracedHosts.any { host == it || host.endsWith(".$it") }
        if (traced && (traceSampler?.sample() ?: true)) {
            val attributes = attributesProvider?.createAttributes(request, response) ?: emptyMap()
            x8.b_2.a(sdkInstanceName ?: "default").resources.add(
                SdkCore.ResourceEntry(request.method, request.url.toString(), response.code, attributes)
            )
        }
        return response
    }

    class a_2(tracedHosts: List<String>) {
        var a: List<String> = tracedHosts
        var b: String? = null
        var c: Any? = null
        var d: fa.d_2? = null
        var e: Any? = null
        var f: Any? = null
        var g: AttributesProvider? = null
    }
}
