/*
 * Holds the search header's organization name, search text and whether profiles are available.
 */
package app.places.search

data class Header(
    val organizationName: String,
    val searchText: String = "",
    val areProfilesAvailable: Boolean = false
)
