package client

import clientcallback.ResumingCallback

/** A client that runs a request in the background and reports its outcome to a callback. */
interface CallbackClient {
    /** Starts the callback's request; the outcome goes to the callback once it is known. */
    fun enqueue(callback: ResumingCallback)

    companion object {
        fun enqueue(client: CallbackClient, callback: ResumingCallback) {
            client.enqueue(callback)
        }
    }
}
