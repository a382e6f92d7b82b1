/*
 * Fetches paged items through the supplied getItems function with a bounded retry count. Each call
 * requests one page at the configured size and hands the outcome, together with the page, the
 * accumulated items, the key and the progress callback, to RetryFetchContinuation or
 * ProgressivePageFetch, which receive this fetcher back. Unchecked casts are suppressed for the
 * whole file.
 */
@file:Suppress("UNCHECKED_CAST")

package validation

import app.booking.model.GetCodesParams
import app.booking.model.PaginatedItems
import com.jalverex.network.errors.FeverError
import com.jalverex.network.model.Result
import com.jalverex.network.model.transformS

abstract class PaginatedItemsFetcher<T: Any>(
    val configuration: PaginatedItemsConfiguration,
    private val missingError: FeverError,
    private val getItems: suspend (GetCodesParams, Int, Int) -> Result<PaginatedItems<T>>
) {

    companion object {
        const val DEFAULT_PAGE = 0
    }

    suspend fun fetchPage(
        key: Any?,
        page: Int,
        retries: Int,
        items: List<Any?>,
        onError: FeverError?,
        notifyProgress: (Float) -> Unit
    ): Result<List<T>> {

        // With zero retries left the chain ends and returns the last error passed in, or
        // missingError when there is none.
        if (retries == 0) return Result.Error(onError ?: missingError)

        // The key must be a GetCodesParams or the cast throws, and the page size comes from the
        // configuration rather than the caller.
        return getItems(key as GetCodesParams, page, configuration.itemsPerPage).transformS(
            {
                // The first branch gets the remaining retries, and both results are cast unchecked
                // to Result<List<T>>.
                RetryFetchContinuation(
                    repository = this,
                    pageKey = key,
                    page = page,
                    items = items,
                    onResult = notifyProgress,
                    retriesLeft = retries
                )(it) as Result<List<T>>
            },
            {
                ProgressivePageFetch(
                    onResult = notifyProgress,
                    repository = this,
                    page = page,
                    items = items,
                    pageKey = key
                )(it) as Result<List<T>>
            }
        )
    }

}
