// Stands in for androidx.compose.runtime.ControlledComposition (compose runtime 1.7.6), shortened to
// i0_2 (read only by Kotlin files, which give it a type argument that the real type does not have).
package androidx.compose.runtime

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias i0_2<T> = ControlledComposition
