/*
 * Organization record whose cityCode is a plain Int, not an embedded City.
 */
package app.model

data class Organization(
    val id: Int,
    val name: String,
    val countryCode: String,
    val cityCode: Int
)
