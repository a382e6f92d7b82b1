// Stands in for the shortened name of androidx.compose.runtime.MovableContentStateReference (compose runtime 1.7.6).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.runtime

typealias m1_2 = MovableContentStateReference
