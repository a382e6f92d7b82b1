// Stands in for the shortened name of androidx.compose.material3.internal.MapDraggableAnchors
// (material3 1.3.1, private to its file): the anchors of a map (a), built by the served
// DraggableAnchors { } builder.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

package y1

import androidx.compose.material3.internal.DraggableAnchors

class a0_2(@JvmField val a: Map<Any, Float>) :
    DraggableAnchors<Any> by DraggableAnchors<Any>({ a.forEach { (value, position) -> value at position } })
