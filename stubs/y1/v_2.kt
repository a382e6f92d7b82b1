// Stands in for the shortened name of androidx.compose.material3.internal.DraggableAnchorsConfig
// (material3 1.3.1, internal there): the builder of a sheet's anchors (see app.dispatch members:
// a(value, position) = at, a = the anchors built so far).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package y1

typealias v_2 = androidx.compose.material3.internal.DraggableAnchorsConfig<Any>
