/*
 * Presents a finished OkHttp exchange as an interceptor chain. proceed hands back the stored
 * response whatever request it gets, while connection, call and timeouts come from the wrapped
 * chain.
 */
package network

import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Connection
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ChainWrapper(
    private val request: Request,
    private val response: Response,
    private val chain: Interceptor.Chain
) : Interceptor.Chain {
    /**
     * No second network call happens here, so an interceptor using this chain only observes the
     * existing response.
     */
    override fun proceed(request: Request) = response

    override fun request(): Request = request

    override fun connection(): Connection? = chain.connection()

    override fun call(): Call = chain.call()

    override fun connectTimeoutMillis(): Int = chain.connectTimeoutMillis()

    override fun writeTimeoutMillis(): Int = chain.writeTimeoutMillis()

    override fun readTimeoutMillis(): Int = chain.readTimeoutMillis()

    /**
     * The with* calls return the wrapped chain's new chain, whose proceed runs the real chain
     * instead of replaying response.
     */
    override fun withConnectTimeout(timeout: Int, unit: TimeUnit) = chain.withConnectTimeout(
        timeout,
        unit
    )

    override fun withWriteTimeout(timeout: Int, unit: TimeUnit) = chain.withWriteTimeout(timeout, unit)

    override fun withReadTimeout(timeout: Int, unit: TimeUnit) = chain.withReadTimeout(timeout, unit)
}
