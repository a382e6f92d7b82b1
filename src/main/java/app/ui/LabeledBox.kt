/*
 * Draws a painter as a box that has no children and takes its size only from its incoming
 * constraints, optionally giving that box a label for accessibility services. bindLabeledBox turns
 * an ImageBitmap into such a box. It wraps the bitmap in a remembered BitmapPainter and draws it
 * centred at its natural pixel size, without scaling.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

@Composable
fun LabeledBox(
    painter: Painter,
    label: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Crop,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
) {
    // The measure policy reports the minimum constraints, so callers must set a size through the
    // modifier. With constraints of 0..200 wide, for example, the box measures 0 wide and nothing
    // visible is drawn.
    Layout(
        modifier = modifier
            .run {
                // With a null label the modifier chain passes through unchanged, so no
                // contentDescription semantics are added.
                label?.let { label ->
                    semantics { contentDescription = label }
                } ?: this
            }
            .clipToBounds()
            .paint(
                painter = painter,
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter
            ),
        // Only the painter draws; the layout takes the smallest size it is allowed.
        measurePolicy = { _, constraints ->
            layout(constraints.minWidth, constraints.minHeight) {}
        },
    )
}

@Composable
fun bindLabeledBox(
    bitmap: ImageBitmap,
    label: String?,
    modifier: Modifier,
) {
    LabeledBox(
        painter = remember(bitmap) {
            // Keyed on bitmap, so a new painter is built only when a different bitmap arrives, not
            // on every recomposition.
            BitmapPainter(bitmap, filterQuality = DrawScope.DefaultFilterQuality)
        },
        label = label,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.None,
        alpha = DefaultAlpha,
        colorFilter = null
    )
}
