/*
 * Holds a place name, empty-by-default search text and an off-by-default bulk-actions flag.
 */
package app.onboarding.sessiontypes

data class Header(
    val placeName: String,
    val searchText: String = "",
    val bulkActionsEnabled: Boolean = false
)
