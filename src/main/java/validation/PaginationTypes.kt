package validation

import app.booking.model.Code

// The page-size configurations ValidationModule builds with 1500 (PaginationConfiguration for the v2
// pages, PaginatedItemsConfiguration for the v3 cursor): one type with its default retries.

typealias PaginationConfiguration = GetAllCursorPaginatedItemsConfiguration

typealias PaginatedItemsConfiguration = GetAllCursorPaginatedItemsConfiguration

/** A code downloaded for offline use (v2 pages). */
typealias ValidationCode = Code

/** A code downloaded for offline use (v3 cursor). */
typealias ValidationCodesV3 = Code

/** One cursor page: its items and the cursor of the next page (null on the last one). */
data class PaginatedValidationItems<T>(
    val items: List<T>,
    val nextCursor: Long?,
)
