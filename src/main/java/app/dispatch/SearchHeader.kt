/*
 * Holds the header's place name and its search text, which starts empty.
 */
package app.dispatch

data class SearchHeader(
    val placeName: String,
    val searchText: String = ""
) {
    override fun toString(): String = "Header(placeName=$placeName, searchText=$searchText)"
}
