// Stands in for androidx.collection.MutableScatterSet (collection 1.4), shortened to b1.u0_2 (read
// only by Kotlin files; d = add is an extension in the caller's package).
package b1

typealias u0_2<T> = androidx.collection.MutableScatterSet<T>
