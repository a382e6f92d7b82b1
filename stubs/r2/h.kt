// Stands in for the shortened name of androidx.compose.ui.graphics.AndroidPaint (ui-graphics 1.7.6):
// h() = a new paint, a = its framework paint.
package r2

import androidx.compose.ui.graphics.Paint

class h {
    /** the compose paint */
    val paint: Paint = Paint()

    /** asFrameworkPaint() */
    @JvmField
    val a: android.graphics.Paint = paint.asFrameworkPaint()
}
