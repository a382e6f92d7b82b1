/*
 * Retries the same page after a failed fetch with one retry fewer, keeping the accumulated items
 * and passing the error on to fetchPage.
 */
package validation

import com.jalverex.network.errors.FeverError
import com.jalverex.network.model.Result

internal class PaginatedRetryCoroutine<T, P>(
    private val fetcher: BasePaginatedFetcher<T, P>,
    private val request: P,
    private val nextIndex: Long?,
    private val retriesLeft: Int,
    private val previousItems: List<T>,
    private val onProgress: (Float) -> Unit
) {
    suspend operator fun invoke(error: FeverError): Result<List<T>> =
        fetcher.fetchPage(request, nextIndex, retriesLeft - 1, previousItems, error, onProgress)
}
