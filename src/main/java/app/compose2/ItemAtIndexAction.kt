/*
 * Treats its argument as a Number, truncates it to an Int index, looks up that item in items and
 * returns what transform gives for it.
 */
package app.compose2

import kotlin.jvm.functions.Function1

class ItemAtIndexAction(
    val transform: Function1<Any?, Any?>,
    val items: List<Any?>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // A non-Number argument throws ClassCastException, and toInt truncates, so 2.7 becomes
        // index 2.
        val index = (p1 as Number).toInt()
        val item = items[index]
        return transform.invoke(item)
    }
}
