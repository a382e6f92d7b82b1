// Stands in for Retrofit types (retrofit) under the shortened names network3/RetrofitBuilder uses:
// m_2 = Converter.Factory, d_2 = CallAdapter.Factory, s0_2 = Retrofit and its constructor
// s0_2(callFactory, baseUrl, converterFactories, callAdapterFactories, callbackExecutor).
package retrofit2

import java.util.concurrent.Executor
import okhttp3.Call
import okhttp3.HttpUrl

typealias m_2 = Converter.Factory
typealias d_2 = CallAdapter.Factory
typealias s0_2 = Retrofit

fun s0_2(
    callFactory: Call.Factory,
    baseUrl: HttpUrl?,
    converterFactories: List<Converter.Factory>,
    callAdapterFactories: List<CallAdapter.Factory>,
    callbackExecutor: Executor?,
): Retrofit = Retrofit(callFactory, baseUrl, converterFactories, 0, callAdapterFactories, 0, callbackExecutor, false)
