// Stands in for kotlin.collections.CollectionsKt.addAll (kotlin-stdlib), shortened to tp.g0_2.q;
// the decompiled call passes the elements first, then the collection they are added to.
package tp

object g0_2 {
    @JvmStatic
    fun <T> q(elements: Iterable<T>, destination: MutableCollection<in T>): Boolean = destination.addAll(elements)
}
