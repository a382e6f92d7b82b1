// Stands in for Color helpers of ui-graphics 1.7.6 under the readable name r2.ColorValues: black =
// Color.Black, withAlpha(color, alpha) = color.copy(alpha = alpha).
package r2

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmStatic
    val black: Color = Color.Black

    @JvmStatic
    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
