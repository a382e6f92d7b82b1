// Stands in for kotlin.sequences.Sequence (kotlin-stdlib), shortened to nq.i_2.
package nq

typealias i_2 = Sequence<*>
