// Stands in for the shortened name of androidx.compose.runtime.MutableState (compose runtime 1.7.6).
package androidx.compose.runtime

typealias q1_2<T> = MutableState<T>
