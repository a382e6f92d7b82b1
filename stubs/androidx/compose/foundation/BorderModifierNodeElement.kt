// Stands in for the constructor of androidx.compose.foundation.BorderModifierNodeElement (foundation
// 1.7.6, internal there), which lowered code builds directly: the border modifier (width as a raw
// Dp value; the last argument is unused).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Suppress("UNUSED_PARAMETER")
fun BorderModifierNodeElement(width: Float, brush: Brush, shape: Shape, unused: Any?): Modifier =
    Modifier.border(Dp(width), brush, shape)
