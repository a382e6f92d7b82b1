// Stands in for shortened names of ui-graphics 1.7.6 draw styles: j_2 = Stroke, i_2.a = Fill.
package t2

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

typealias j_2 = Stroke

object i_2 {
    @JvmField
    val a: DrawStyle = Fill
}
