/*
 * Draws a rounded-rectangle shadow into a draw scope, working as a draw callback. Each call builds
 * a new paint, and every dimension passes through the scope's c0. The rectangle spans from the
 * negated offset to the scope's width and height plus the spread.
 */
package shadow

import android.graphics.BlurMaskFilter
import r2.d1_2
import r2.h
import t2.f_2
import t2.*

class ShadowModifier(
    val blurRadius: Float,
    val color: Long,
    val offsetX: Float,
    val offsetY: Float,
    val spreadX: Float,
    val spreadY: Float,
    val cornerRadiusX: Float,
    val cornerRadiusY: Float
) : (f_2) -> Unit {
    override fun invoke(drawScope: f_2) {
        val paint = h()
        val frameworkPaint = paint.a
        // The blur mask filter is attached only when g4.h.a(blurRadius, 0f) is false; otherwise
        // the paint has no mask filter.
        if (!g4.h.a(blurRadius, 0f))  {
            val maskFilter = BlurMaskFilter(drawScope.c0(blurRadius), BlurMaskFilter.Blur.NORMAL)
            frameworkPaint.setMaskFilter(maskFilter)
        }

        frameworkPaint.color = d1_2.s(color)

        // The size is packed as two floats: width in the high 32 bits, height in the low 32 bits.
        drawScope.h0().a().h(
            left = 0f - drawScope.c0(offsetX),
            top = 0f - drawScope.c0(offsetY),
            right = drawScope.c0(spreadX) + Float.fromBits((drawScope.h() shr 32).toInt()),
            bottom = drawScope.c0(spreadY) + Float.fromBits((drawScope.h() and 0xffffffffL).toInt()),
            radiusX = drawScope.c0(cornerRadiusX),
            radiusY = drawScope.c0(cornerRadiusY),
            paint = paint
        )
    }

}
