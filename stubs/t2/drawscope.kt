// Stands in for shortened names of ui-graphics 1.7.6 drawing: f_2 = DrawScope (c0 = toPx of a raw Dp
// value, h() = size packed as two floats, h0() = drawContext), DrawContext.a() = canvas,
// Canvas.h(..) = drawRoundRect with an r2.h paint. Extensions: a lowered caller imports them.
package t2

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

typealias f_2 = DrawScope

fun DrawScope.c0(dp: Float): Float = Dp(dp).toPx()

fun DrawScope.h(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

fun DrawScope.h0(): DrawContext = drawContext

fun DrawContext.a(): Canvas = canvas

fun Canvas.h(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: r2.h) =
    drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.paint)
