// Stands in for kotlin.Pair (kotlin-stdlib), shortened to sp.j_2.
package sp

typealias j_2 = Pair<*, *>
