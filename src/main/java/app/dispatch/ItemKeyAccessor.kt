/*
 * Maps a list index to the key keySelector computes for that item.
 */
package app.dispatch

class ItemKeyAccessor(private val keySelector: (Any) -> Any, private val items: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return keySelector(items[index])
    }
}
