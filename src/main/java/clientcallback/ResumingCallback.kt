package clientcallback

import client.CallbackClient
import clientrequest.ClientRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * The callback of one [request] run by [client]: the outcome resumes the coroutine waiting on
 * [continuation], with the result or the failure.
 */
class ResumingCallback(
    val client: CallbackClient,
    val request: ClientRequest,
    private val continuation: CancellableContinuation<Any?>,
) {
    fun onResult(result: Any?) {
        continuation.resume(result)
    }

    fun onFailure(error: Throwable) {
        continuation.resumeWithException(error)
    }
}
