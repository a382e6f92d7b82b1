// Stands in for kotlin.collections.MapsKt (kotlin-stdlib), shortened to tp.w0_2:
// c = getValue (key first), l = toMutableMap.
package tp

object w0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(key: Any?, map: Map<*, *>): Any? = (map as Map<Any?, Any?>).getValue(key)

    @JvmStatic
    fun <K, V> l(map: Map<out K, V>): MutableMap<K, V> = map.toMutableMap()
}
