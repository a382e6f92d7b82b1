// Stands in for kotlin.collections.ArraysKt (kotlin-stdlib), shortened to tp.v_2: b = asList.
package tp

object v_2 {
    @JvmStatic
    fun <T> b(array: Array<out T>): List<T> = array.asList()
}
