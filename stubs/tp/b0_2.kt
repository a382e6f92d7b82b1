// Stands in for kotlin.collections.CollectionsKt (kotlin-stdlib), shortened to tp.b0_2:
// g = listOf(vararg), f = lastIndex, l = throwIndexOverflow.
package tp

object b0_2 {
    @JvmStatic
    fun <T> g(elements: Array<out T>): List<T> = listOf(*elements)

    @JvmStatic
    fun f(list: List<*>): Int = list.lastIndex

    @JvmStatic
    fun l(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
