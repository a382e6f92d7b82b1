/*
 * Immutable value holder for a city; equality compares both id and name.
 */
package app.model

data class City(
    val id: Int,
    val name: String
)
