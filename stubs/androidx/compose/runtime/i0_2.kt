// Stands in for the shortened name of androidx.compose.runtime.ControlledComposition (compose runtime 1.7.6).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.runtime

typealias i0_2 = ControlledComposition
