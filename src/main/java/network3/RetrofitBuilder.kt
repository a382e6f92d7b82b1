/*
 * Assembles an s0_2 from a base URL, an OkHttpClient and one converter factory. It parses and
 * checks the URL and fills fields of an r0_2. It then builds read-only lists of call adapter
 * factories and converters and passes them, with the client and executor, to the s0_2 constructor.
 */
package network3

import java.util.Collections
import java.util.Objects
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.b_2
import retrofit2.d_2
import retrofit2.l_2
import retrofit2.m_2
import retrofit2.p_2
import retrofit2.r0_2
import retrofit2.s0_2
import retrofit2.z_2

class RetrofitBuilder(
    private val baseUrl: String,
    private val httpClient: OkHttpClient,
    private val converterFactory: m_2
) {

    fun build(): s0_2 {
        val builder = r0_2()
        val url = baseUrl.toHttpUrl()
        Objects.requireNonNull(url, "baseUrl == null")
        val pathSegments = url.pathSegments
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $url")
        }
        builder.c = url
        builder.b = httpClient
        val converterFactories = builder.d
        converterFactories.add(converterFactory)
        if (builder.c == null) {
            throw IllegalStateException("Base URL required.")
        }
        val callFactory: Call.Factory = builder.b ?: OkHttpClient()
        val callbackExecutor = builder.a.a()
        val callAdapterFactories = ArrayList<d_2>(builder.e)
        callAdapterFactories.addAll(listOf<d_2>(l_2.a, p_2(callbackExecutor)))
        // Built-in converters come first, then the given converter, then the trailing default one.
        val converters = ArrayList<m_2>(converterFactories.size + 2)
        val builtInConverters = b_2()
        builtInConverters.a = true
        converters.add(builtInConverters)
        converters.addAll(converterFactories)
        converters.addAll(Collections.singletonList(z_2.a))
        return s0_2(
            callFactory,
            builder.c,
            Collections.unmodifiableList(converters),
            Collections.unmodifiableList(callAdapterFactories),
            callbackExecutor
        )
    }
}
