package app.net.interceptors

import app.callbacks.DeviceUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the id of this device with every request.
 */
class DeviceIdInterceptor(private val deviceUtils: DeviceUtils) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("X-Device-Id", deviceUtils.deviceId)
                .build()
        )
}
