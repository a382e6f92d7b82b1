/*
 * Plan holding its places in order; equality compares the list element-wise.
 */
package app.model

data class Plan(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val isPublished: Boolean,
    val places: List<Place>
)
