// Stands in for the shortened name of androidx.compose.runtime.State (compose runtime 1.7.6).
package androidx.compose.runtime

typealias w3_2<T> = State<T>
