// Stands in for the shortened name of androidx.compose.foundation.BorderStroke (foundation 1.7.6):
// u_2(width, brush, unused) with the width as a raw Dp value.
package e1

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

typealias u_2 = BorderStroke

@Suppress("UNUSED_PARAMETER")
fun u_2(width: Float, brush: Brush, unused: Any?): BorderStroke = BorderStroke(Dp(width), brush)

fun u_2(width: Int, brush: Brush, unused: Any?): BorderStroke = u_2(width.toFloat(), brush, unused)
