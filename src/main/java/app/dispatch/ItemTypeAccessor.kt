/*
 * Maps an index to typeSelector's possibly null result for that item.
 */
package app.dispatch

class ItemTypeAccessor(private val typeSelector: (Any) -> Any?, private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return typeSelector(items[index])
    }
}
