/*
 * Sizes and draws a Painter, acting as both a layout and a draw modifier. measure raises the
 * incoming minimums toward the painter's intrinsic size scaled by contentScale, and draw scales
 * the painter into the laid-out size, offsets it by alignment and paints it beneath the content.
 * The intrinsic-size queries go through the same calculateScaledSize so that parents get answers
 * consistent with measure. A painter whose intrinsic size is Size.Unspecified skips scaling and
 * fills whatever space it is given.
 */
package ui.paint

import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.times
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlin.math.max
import kotlin.math.roundToInt

class ContentPainterModifier constructor(
    private val painter: Painter,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alpha: Float,
    private val colorFilter: ColorFilter?
) : InspectorValueInfo(NoInspectorInfo),
    LayoutModifier,
    DrawModifier {

    /**
     * Example: a 100x50 painter with ContentScale.Fit in a 200x200 box scales by 2 to 200x100, and
     * Alignment.Center then places it at (0, 50).
     */
    override fun ContentDrawScope.draw() {
        val srcSize = calculateScaledSize(size)
        val alignedPosition = alignment.align(
            size = IntSize(srcSize.width.roundToInt(), srcSize.height.roundToInt()),
            space = IntSize(size.width.roundToInt(), size.height.roundToInt()),
            layoutDirection = this.layoutDirection,
        )
        val x = alignedPosition.x.toFloat()
        val y = alignedPosition.y.toFloat()
        // Translating before and undoing after keeps the offset out of drawContent and later
        // modifiers.
        drawContext.transform.translate(left = x, top = y)
        with(painter) {
            draw(
                size = srcSize,
                alpha = alpha,
                colorFilter = colorFilter,
            )
        }
        drawContext.transform.translate(left = -x, top = -y)
        // Content is drawn after the painter, so it sits on top.
        drawContent()
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        // Without an intrinsic size the painter adds no size of its own, so the query passes
        // straight to the child.
        return if (painter.intrinsicSize != Size.Unspecified) {
            // modifyConstraints is applied as in measure, and the child is asked with the
            // resulting maxHeight.
            val constraints = Constraints(maxHeight = height).modifyConstraints()
            val minIntrinsicWidth = measurable.minIntrinsicWidth(constraints.maxHeight)
            val scaledSize = calculateScaledSize(Size(minIntrinsicWidth.toFloat(), height.toFloat()))
            // Takes the larger of the scaled painter width and the child's width, so neither is
            // cut short.
            max(scaledSize.width.roundToInt(), minIntrinsicWidth)
        } else {
            measurable.minIntrinsicWidth(height)
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        return if (painter.intrinsicSize != Size.Unspecified) {
            val constraints = Constraints(maxHeight = height).modifyConstraints()
            val maxIntrinsicWidth = measurable.maxIntrinsicWidth(constraints.maxHeight)
            val scaledSize = calculateScaledSize(Size(maxIntrinsicWidth.toFloat(), height.toFloat()))
            max(scaledSize.width.roundToInt(), maxIntrinsicWidth)
        } else {
            measurable.maxIntrinsicWidth(height)
        }
    }

    /**
     * The height queries mirror the width queries with the axes swapped.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return if (painter.intrinsicSize != Size.Unspecified) {
            val constraints = Constraints(maxWidth = width).modifyConstraints()
            val minIntrinsicHeight = measurable.minIntrinsicHeight(constraints.maxWidth)
            val scaledSize = calculateScaledSize(Size(width.toFloat(), minIntrinsicHeight.toFloat()))
            max(scaledSize.height.roundToInt(), minIntrinsicHeight)
        } else {
            measurable.minIntrinsicHeight(width)
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return if (painter.intrinsicSize != Size.Unspecified) {
            val constraints = Constraints(maxWidth = width).modifyConstraints()
            val maxIntrinsicHeight = measurable.maxIntrinsicHeight(constraints.maxWidth)
            val scaledSize = calculateScaledSize(Size(width.toFloat(), maxIntrinsicHeight.toFloat()))
            max(scaledSize.height.roundToInt(), maxIntrinsicHeight)
        } else {
            measurable.maxIntrinsicHeight(width)
        }
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // The child is measured with the adjusted constraints and placed at the origin; the
        // alignment offset applies only to the painter, in draw.
        val placeable = measurable.measure(constraints.modifyConstraints())
        return layout(
            width = placeable.width,
            height = placeable.height,
        ) {
            placeable.placeRelative(x = 0, y = 0)
        }
    }

    // Scales the painter's intrinsic size into dstSize; unknown intrinsic dimensions take dstSize's.
    private fun calculateScaledSize(dstSize: Size): Size {
        // A destination with a zero or negative side draws nothing.
        if (dstSize.isEmpty()) {
            return Size.Zero
        }
        val intrinsicSize = painter.intrinsicSize
        if (intrinsicSize == Size.Unspecified) {
            return dstSize
        }
        // Infinite or NaN intrinsic sides borrow the destination's. Example: intrinsic (Infinity,
        // 50) into 200x100 becomes 200x50, and Fit gives factor 1, so 200x50.
        val srcSize = Size(
            intrinsicSize.width.takeUnless { it.isInfinite() || it.isNaN() } ?: dstSize.width,
            intrinsicSize.height.takeUnless { it.isInfinite() || it.isNaN() } ?: dstSize.height,
        )
        // Example: intrinsic 100x50 into 300x300 with ContentScale.Crop scales by max(3, 6) = 6,
        // giving 600x300.
        return srcSize * contentScale.computeScaleFactor(srcSize = srcSize, dstSize = dstSize)
    }

    /**
     * Raises the minimum width and height toward the painter's scaled size while keeping the
     * maximums, so the layout is at least as large as the painter needs where the constraints
     * allow.
     */
    private fun Constraints.modifyConstraints(): Constraints {
        val fixedWidth = hasFixedWidth
        val fixedHeight = hasFixedHeight
        // Fixed constraints can't be changed.
        if (fixedWidth && fixedHeight) {
            return this
        }
        val hasBoundedSize = hasBoundedWidth && hasBoundedHeight
        val srcSize = painter.intrinsicSize
        if (srcSize == Size.Unspecified) {
            return if (hasBoundedSize) {
                // With no intrinsic size, bounded space is claimed in full by setting the minimums
                // to the maximums, and unbounded constraints are left unchanged.
                copy(minWidth = maxWidth, minHeight = maxHeight)
            } else {
                this
            }
        }
        val w: Float
        val h: Float
        // With one side fixed and both sides bounded, the painter is scaled into the full maximum
        // box.
        if (hasBoundedSize && (fixedWidth || fixedHeight)) {
            w = maxWidth.toFloat()
            h = maxHeight.toFloat()
        } else {
            // Otherwise the intrinsic size is clamped into the constraints, and an infinite or NaN
            // side falls back to the minimum. Example: intrinsic 500x200 under maximums of 300x300
            // clamps to 300x200.
            w = srcSize.width.takeUnless { it.isInfinite() || it.isNaN() }
                ?.coerceIn(minWidth.toFloat(), maxWidth.toFloat()) ?: minWidth.toFloat()
            h = srcSize.height.takeUnless { it.isInfinite() || it.isNaN() }
                ?.coerceIn(minHeight.toFloat(), maxHeight.toFloat()) ?: minHeight.toFloat()
        }
        // Continuing the example with Fit, 500x200 scaled into 300x200 is 300x120, so the new
        // minimums are 300 and 120, and constrainWidth and constrainHeight keep them within the
        // original range.
        val result = calculateScaledSize(Size(w, h))
        return copy(
            minWidth = constrainWidth(result.width.roundToInt()),
            minHeight = constrainHeight(result.height.roundToInt()),
        )
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ContentPainterModifier -> false
            painter != other.painter -> false
            alignment != other.alignment -> false
            contentScale != other.contentScale -> false
            // Uses compareTo rather than != so that two NaN alphas count as equal, consistent with
            // Float.hashCode.
            alpha.compareTo(other.alpha) != 0 -> false
            colorFilter != other.colorFilter -> false
            else -> true
        }
    }

    /**
     * Combines the same five fields that equals compares, so equal modifiers hash alike.
     */
    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContentPainterModifier(painter=$painter, alignment=$alignment, contentScale=$contentScale, alpha=$alpha, colorFilter=$colorFilter)"
    }
}
