// Stands in for kotlin.collections.CollectionsKt (kotlin-stdlib), shortened to tp.k0_2:
// U = plus, X = single, h0 = toList, f0 = toCollection, A = dropLast(1).
package tp

object k0_2 {
    @JvmStatic
    fun <T> U(collection: Collection<T>, elements: Iterable<T>): List<T> = collection + elements

    @JvmStatic
    fun <T> X(iterable: Iterable<T>): T = iterable.single()

    @JvmStatic
    fun <T> h0(iterable: Iterable<T>): List<T> = iterable.toList()

    @JvmStatic
    fun <T, C : MutableCollection<in T>> f0(iterable: Iterable<T>, destination: C): C = iterable.toCollection(destination)

    @JvmStatic
    fun <T> A(list: List<T>): List<T> = list.dropLast(1)
}
