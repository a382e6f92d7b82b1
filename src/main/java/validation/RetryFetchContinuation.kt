/*
 * Retries a failed page by calling repository.fetchPage again for the same page and key, with one
 * fewer retry, the items gathered so far and the error that caused the retry.
 */
package validation

import com.jalverex.network.errors.FeverError

class RetryFetchContinuation(
    private val repository: PaginatedItemsFetcher<*>,
    private val pageKey: Any?,
    private val page: Int,
    private val retriesLeft: Int,
    private val items: List<Any?>,
    private val onResult: (progress: Float) -> Unit
) : suspend (FeverError) -> Any? {

    override suspend operator fun invoke(error: FeverError): Any? {
        return repository.fetchPage(
            key = pageKey,
            page = page,
            retries = retriesLeft - 1,
            items = items,
            onError = error,
            notifyProgress = onResult
        )
    }
}
