package app.net.interceptors

import app.signing.RequestSigner
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Signs the requests that carry no session (login): the signature of the body, its nonce and its
 * time go in headers.
 */
class SignatureInterceptor(private val requestSigner: RequestSigner) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
        val signature = requestSigner.sign(body)
        return chain.proceed(
            request.newBuilder()
                .header("X-Signature", signature.signature)
                .header("X-Signature-Nonce", signature.nonce)
                .header("X-Signature-Time", signature.time)
                .build()
        )
    }
}
