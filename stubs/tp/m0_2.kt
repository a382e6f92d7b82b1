// Stands in for kotlin.collections.EmptyList (kotlin-stdlib), shortened to tp.m0_2; c is the served instance.
package tp

object m0_2 {
    @JvmField
    val c: List<Nothing> = emptyList()
}
