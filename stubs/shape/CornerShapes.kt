// Stands in for foundation 1.7.6 RoundedCornerShape under the readable names decompiled Java gives it:
// CornerShapes.rounded(dp) = RoundedCornerShape(dp), of type CornerShape (a Shape).
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class CornerShape(shape: Shape) : Shape by shape

object CornerShapes {
    @JvmStatic
    fun rounded(radius: Int): CornerShape = CornerShape(RoundedCornerShape(Dp(radius.toFloat())))
}
