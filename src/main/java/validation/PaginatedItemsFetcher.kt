package validation

import app.booking.model.CursorPaginatedItems
import com.jalverex.network.errors.FeverError
import com.jalverex.network.model.Result
import com.jalverex.network.model.transformS

/**
 * Fetches pages through getItems, called with last index, page and configured page size.
 */
internal abstract class PaginatedItemsFetcher<T: Any, I: Any>(
    private val configuration: GetAllPaginatedItemsConfiguration,
    private val missingError: FeverError,
    private val getItems: suspend (I?, Int, Int) -> Result<CursorPaginatedItems<T, I>>
) {

    companion object {
        const val DEFAULT_PAGE = 0
    }

    suspend fun fetchPage(
        lastIndex: I?,
        page: Int,
        retriesLeft: Int,
        previousPageItems: List<T>,
        error: FeverError?,
        onProgress: (Float) -> Unit
    ): Result<List<T>> {

        // With no retries left, stops with the last error, or missingError when none was passed.
        if (retriesLeft == 0) return Result.Error(error ?: missingError)

        // Both outcomes go to a continuation that keeps this fetcher, the current index and page,
        // and the items gathered so far.
        return getItems(lastIndex, page, configuration.itemsPerPage).transformS(
            {
                RetryFetchContinuation(
                    fetcher = this,
                    lastIndex = lastIndex,
                    nextPage = page,
                    alreadyFetch = previousPageItems,
                    onProgress = onProgress,
                    retriesLeft = retriesLeft
                )(it)
            },
            {
                ProgressivePageFetch(
                    onProgress = onProgress,
                    fetcher = this,
                    page = page,
                    previousPageItems = previousPageItems,
                    nextIndex = lastIndex
                )(it)
            }
        )
    }

}
