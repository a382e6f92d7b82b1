/*
 * Handles a successfully fetched page by reporting progress and then returning all gathered items,
 * or by fetching the next page along with them.
 */
package validation

import app.booking.model.CursorPaginatedItems
import com.jalverex.network.model.Result

internal class PaginatedFetchCoroutine<T, P>(
    private val onProgress: (Float) -> Unit,
    private val fetcher: BasePaginatedFetcher<T, P>,
    private val previousItems: List<T>,
    private val request: P
) {
    suspend operator fun invoke(response: CursorPaginatedItems<T, Long>): Result<List<T>> {
        val items = response.items
        val nextIndex = response.nextIndex
        if (nextIndex == null) {
            onProgress(1.0f)
            return Result.Success(items + previousItems)
        }
        // Progress grows with every fetched page and stays below 0.9 until the last page arrives
        val progress = (previousItems.size + items.size) / fetcher.configuration.itemsPerPage * 0.15f + 0.1f
        // The division is integer division and truncates, so 1000 items at 500 per page give 2 ×
        // 0.15 + 0.1 = 0.4, and 600 items give 0.25.
        onProgress(if (progress > 0.9f) 0.9f else progress)
        // Each new page starts again with the full retry count from the configuration.
        return fetcher.fetchPage(request, nextIndex, fetcher.configuration.retries, items + previousItems, null, onProgress)
    }
}
