/*
 * Header state holding the setup name and the search text, which defaults to empty.
 */
package compose

data class SearchHeader(
    val setupName: String,
    val searchText: String = ""
) {
    override fun toString(): String = "Header(setupName=$setupName, searchText=$searchText)"
}
