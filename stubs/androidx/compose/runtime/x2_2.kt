// Stands in for the shortened name of androidx.compose.runtime.RememberObserverHolder (compose runtime 1.7.6).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.runtime

typealias x2_2 = RememberObserverHolder
