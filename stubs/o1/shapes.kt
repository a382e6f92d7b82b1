// Stands in for shortened names of foundation 1.7.6 shapes: f_2.a(dp) = RoundedCornerShape(dp),
// e_2 = RoundedCornerShape, d_2(percent) = CornerSize(percent).
package o1

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object f_2 {
    @JvmStatic
    fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))

    @JvmStatic
    fun a(radius: Int): RoundedCornerShape = a(radius.toFloat())
}

typealias e_2 = RoundedCornerShape

/** CornerSize(percent) */
fun d_2(percent: Int): androidx.compose.foundation.shape.CornerSize = androidx.compose.foundation.shape.CornerSize(percent)
