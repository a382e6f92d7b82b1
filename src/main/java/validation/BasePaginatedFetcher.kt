/*
 * Fetches all pages of a cursor-paginated list by recursing once per page, appending each page's
 * items to the accumulated list and reporting a progress fraction through aggregator.
 */
package validation

import com.jalverex.network.errors.FeverError
import com.jalverex.network.model.Result
import com.jalverex.network.model.transformS

abstract class BasePaginatedFetcher<P, T>(
    val configuration: GetAllCursorPaginatedItemsConfiguration,
    val missingError: FeverError,
    val getItems: suspend (query: P, pageToken: Long?, size: Int) -> Result<PaginatedValidationItems<T>>
) {
    /**
     * retries carries the items gathered so far. Progress is 1 on the last page, otherwise
     * items/itemsPerPage*0.15+0.1 capped at 0.9; with 500 per page and 1000 items it reports 0.4.
     */
    suspend fun fetchWithRetries(
        query: P,
        pageToken: Long?,
        retriesAttempts: Int,
        retries: List<T>,
        error: FeverError?,
        aggregator: (Float) -> Unit
    ): Result<List<T>> {
        // Zero attempts left ends the fetch with the last error, or missingError if none was
        // recorded.
        return when (retriesAttempts == DEFAULT_MODE) {
            true -> Result.Error(error = error ?: missingError)
            else -> getItems(query, pageToken, configuration.itemsPerPage)
                .transformS(onError = { newError ->
                    // Retry the same page with one attempt less
                    fetchWithRetries(query, pageToken, retriesAttempts - 1, retries, newError, aggregator)
                }, onSuccess = { page ->
                    val items = retries + page.items
                    aggregator(if (page.nextCursor == null) 1f else minOf(items.size.toFloat() / configuration.itemsPerPage * 0.15f + 0.1f, 0.9f))
                    val nextCursor = page.nextCursor
                    if (nextCursor == null) {
                        Result.Success(items)
                    } else {
                        fetchWithRetries(query, nextCursor, configuration.retries, items, null, aggregator)
                    }
                })
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
