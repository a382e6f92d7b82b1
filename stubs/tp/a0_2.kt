// Stands in for kotlin.collections.CollectionsKt (kotlin-stdlib), shortened to tp.a0_2: c = listOf(element).
package tp

object a0_2 {
    @JvmStatic
    fun <T> c(element: T): List<T> = listOf(element)
}
