/*
 * Handles one received page of a paginated fetch. It reports progress, appends the page to the
 * items collected so far, and then either returns them as Result.Success or asks repository for
 * the next page with the same callback and key.
 */
package validation

import com.jalverex.network.model.Result
import app.booking.model.PaginatedItems

class ProgressivePageFetch(
    private val onResult: (progress: Float) -> Unit,
    private val repository: PaginatedItemsFetcher<*>,
    private val page: Int,
    private val pageKey: Any?,
    private val items: List<Any?>
) : suspend (PaginatedItems<*>) -> Any? {

    override suspend operator fun invoke(paginatedItems: PaginatedItems<*>): Any? {
        val pageCount = paginatedItems.count
        val pageItems = paginatedItems.items
        val configuration = repository.configuration
        // Progress reserves 0.1 for the start and scales the rest by the items seen: with 20 per
        // page on page 2, a full page and a count of 100, (20 + 20) / 100 = 0.4, which gives 0.46.
        // A count of 0 reports 1 and avoids dividing by zero.
        val progress = if (pageCount == 0) {
            1f
        } else {
            0.1f + 0.9f * ((configuration.itemsPerPage * (page - 1) + pageItems.size).toFloat() / paginatedItems.count)
        }
        onResult(progress)

        // This page's items go after those from earlier pages.
        val allItems = items + pageItems
        // A short page is the last one; a full page means more may follow
        return if (pageItems.size != configuration.itemsPerPage) {
            Result.Success(allItems)
        } else {
            // The next page starts with the full configured retry count and no error.
            repository.fetchPage(
                key = pageKey,
                page = page + 1,
                notifyProgress = onResult,
                items = allItems,
                retries = configuration.retries,
                onError = null
            )
        }
    }
}
