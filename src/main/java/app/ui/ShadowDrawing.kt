package app.ui

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

/**
 * Draws the shadow of [Modifier.shadow] behind the content: a rounded rectangle (corner radius
 * [clipSize]) grown by [spread] on every side, moved by [offsetX]/[offsetY] and blurred by
 * [blurRadius], in [color].
 */
@Suppress("UNUSED_PARAMETER")
fun DrawScope.drawShadow(
    clipSize: Dp,
    color: Color,
    offsetX: Dp,
    offsetY: Dp,
    blurRadius: Dp,
    spread: Dp,
    elevation: Dp,
    tileSize: Dp,
) {
    drawIntoCanvas { canvas ->
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.color = color.toArgb()
        val blur = blurRadius.toPx()
        if (blur > 0f) {
            frameworkPaint.maskFilter = BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL)
        }
        val spreadPx = spread.toPx()
        val dx = offsetX.toPx()
        val dy = offsetY.toPx()
        val radius = clipSize.toPx()
        canvas.drawRoundRect(
            -spreadPx + dx,
            -spreadPx + dy,
            size.width + spreadPx + dx,
            size.height + spreadPx + dy,
            radius,
            radius,
            paint,
        )
    }
}
