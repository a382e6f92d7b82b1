// Stands in for the shortened name of androidx.compose.foundation.BackgroundKt (foundation 1.7.6):
// a(modifier, color, shape) = background(color, shape), the colour as a raw value.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape?): Modifier =
        modifier.background(Color(color.toULong()), shape ?: RectangleShape)

    /** background with the colour as a Color */
    @JvmStatic
    fun a(modifier: Modifier, color: Color, shape: Shape?): Modifier = modifier.background(color, shape ?: RectangleShape)
}
