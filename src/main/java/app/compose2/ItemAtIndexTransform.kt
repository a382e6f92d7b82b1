/*
 * Turns a numeric argument into an Int index, fetches items at that index, and returns transform
 * applied to the item.
 */
package app.compose2

import kotlin.jvm.functions.Function1

class ItemAtIndexTransform(
    val transform: Function1<Any?, Any?>,
    val items: List<Any?>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        // An index outside 0 until items.size throws IndexOutOfBoundsException before transform is
        // called.
        val item = items[index]
        return transform.invoke(item)
    }
}
