// Stands in for Color.copy(alpha) of ui-graphics 1.7.6 under the readable name decompiled Java gives
// it: withAlpha(color, alpha) on raw colour values.
package graphics

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
