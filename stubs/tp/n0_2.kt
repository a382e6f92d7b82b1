// Stands in for kotlin.collections.EmptyMap (kotlin-stdlib), shortened to tp.n0_2; c is the served instance.
package tp

object n0_2 {
    @JvmField
    val c: Map<Nothing, Nothing> = emptyMap()
}
