// Stands in for the shortened name of androidx.compose.material.ripple.StateLayer (material-ripple 1.7.6),
// the hover/focus/drag state layer of a ripple. The served class is package-private in its jar.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package x1

typealias r_2 = androidx.compose.material.ripple.StateLayer
