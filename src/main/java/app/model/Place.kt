/*
 * Place embedding its full City object; equality also compares that City.
 */
package app.model

data class Place(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val city: City
)
