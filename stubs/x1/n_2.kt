// Stands in for the shortened name of androidx.compose.material.ripple.RippleNode (material-ripple 1.7.6).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package x1

typealias n_2 = androidx.compose.material.ripple.RippleNode
