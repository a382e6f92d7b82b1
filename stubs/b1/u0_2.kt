// Stands in for the shortened name of androidx.collection.MutableScatterSet (collection 1.4.4); a =
// metadata, b = elements, d = add (app.dispatch members).
package b1

typealias u0_2<E> = androidx.collection.MutableScatterSet<E>
