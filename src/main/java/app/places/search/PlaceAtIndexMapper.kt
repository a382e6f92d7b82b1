/*
 * Returns the item at the given index after passing it through the transform; an index outside the
 * list throws.
 */
package app.places.search

class PlaceAtIndexMapper(private val transform: (Any?) -> Any?, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return transform(item)
    }
}
