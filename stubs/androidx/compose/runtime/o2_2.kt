// Stands in for the shortened name of androidx.compose.runtime.Recomposer (compose runtime 1.7.6).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.runtime

typealias o2_2 = Recomposer
