// Stands in for androidx.compose.ui.graphics.drawscope.Fill (ui-graphics 1.7.6), shortened to
// t2.i_2: a = the Fill style.
package t2

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object i_2 {
    @JvmField
    val a: DrawStyle = Fill
}
