package network4

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

/**
 * [Interceptor] that delegates to the interceptor created by the factory for the given sample rate.
 */
class RateSamplingInterceptor(
    sampleRate: Float,
    private val datadogInterceptorFactory: (sampleRate: Float) -> Interceptor
) : Interceptor {

    /**
     * The factory runs once, at construction; every intercept call then reuses that same delegate.
     */
    private val delegateRef: AtomicReference<Interceptor> =
        AtomicReference(datadogInterceptorFactory(sampleRate))

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return delegateRef.get().intercept(chain)
    }
}
