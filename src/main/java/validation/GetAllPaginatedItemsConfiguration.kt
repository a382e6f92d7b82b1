/*
 * Sets the page size and retry count for paged fetches, defaulting to 500 and 3.
 */
package validation

data class GetAllPaginatedItemsConfiguration(
    val itemsPerPage: Int = 500,
    val retries: Int = 3
)
