// Stands in for the shortened name of an R8-merged class of ui-graphics 1.7.6 (RectangleShapeKt,
// ColorKt, TransformOriginKt): a = RectangleShape, g = TransformOrigin(x, y),
// s = toArgb (colours as raw Long values).
package r2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.toArgb

object d1_2 {
    @JvmField
    val a: Shape = RectangleShape

    @JvmStatic
    fun g(pivotFractionX: Float, pivotFractionY: Float): TransformOrigin = TransformOrigin(pivotFractionX, pivotFractionY)

    @JvmStatic
    fun s(color: Long): Int = Color(color.toULong()).toArgb()
}
