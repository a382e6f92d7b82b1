// Stands in for shortened names of ui 1.7.6 vector path nodes: c_2 = PathNode.HorizontalTo,
// q_2 = PathNode.RelativeVerticalTo.
package x2.h

import androidx.compose.ui.graphics.vector.PathNode

fun c_2(x: Float): PathNode = PathNode.HorizontalTo(x)

fun q_2(dy: Float): PathNode = PathNode.RelativeVerticalTo(dy)
