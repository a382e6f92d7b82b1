// Stands in for the shortened name of androidx.compose.runtime.State (compose runtime 1.7.6).
package androidx.compose.runtime

typealias w3_2<T> = State<T>

/** the shortened name of Recomposer.State (compose runtime 1.7.6) */
typealias p2_2 = Recomposer.State
