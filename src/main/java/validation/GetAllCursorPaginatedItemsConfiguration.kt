/*
 * Page size (default 500) and attempts allowed per page (default 3) for cursor fetching.
 */
package validation

data class GetAllCursorPaginatedItemsConfiguration(
    val itemsPerPage: Int = 500,
    val retries: Int = 3
)
