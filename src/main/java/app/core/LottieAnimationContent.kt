/*
 * Draws an AnimationComposition at the current progress, scaled to fit and centred, or lays out an
 * empty Spacer when there is no composition or its duration is zero. Each draw pass rebuilds the
 * remembered matrix from the current size and paints the remembered drawable on the native canvas
 * between save and restore.
 */
package app.core

import android.graphics.Matrix
import android.graphics.Rect

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize

import com.airbnb.lottie.compose.LottieAnimationSizeElement

import app.animation.AnimationComposition
import app.animation.CompositionDrawable
import app.ui.DrawCanvas

@Composable
public fun LottieAnimationContent(
    composition: AnimationComposition?,
    progress: () -> Float,
    modifier: Modifier,
) {
    val alignment = Alignment.Center
    val contentScale = ContentScale.Fit
    // One drawable is reused across frames and is given the current composition on every draw.
    val composeLayer = remember { CompositionDrawable() }
    val matrix = remember { Matrix() }

    // Used to clip drawing to the composition bounds.
    val clipRect = remember(composition) {
        // Keyed on composition, so a new composition starts with no clip and rebuilds it from its
        // own bounds.
        mutableStateOf<Rect?>(null)
    }

    val compositionValue = composition
    if (compositionValue == null || compositionValue.duration() == 0f) {
        Spacer(modifier = modifier)
    } else {
        val bounds = compositionValue.bounds
        val width = bounds.width()
        val height = bounds.height()

        DrawCanvas(modifier.then(LottieAnimationSizeElement(width, height))) {
            drawIntoCanvas { canvas ->
                val scale = contentScale.computeScaleFactor(
                    Size(width.toFloat(), height.toFloat()),
                    size
                )
                // Example: bounds of 100x50 in a 300x300 area give a Fit scale of 3, content of
                // 300x150 and a centred offset of (0, 75).
                val offset = alignment.align(
                    IntSize((width * scale.scaleX).toInt(), (height * scale.scaleY).toInt()),
                    IntSize(size.width.toInt(), size.height.toInt()),
                    layoutDirection
                )
                // After reset, preTranslate then preScale makes the matrix scale first and
                // translate second, so the offset stays in screen pixels.
                matrix.reset()
                matrix.preTranslate(offset.x.toFloat(), offset.y.toFloat())
                matrix.preScale(scale.scaleX, scale.scaleY)

                composeLayer.setComposition(compositionValue)
                // progress() is read in the draw scope, so this block will be invalidated anytime
                // progress is changed. This should skip composition and layout phases.
                composeLayer.setProgress(progress())

                val nativeCanvas = canvas.nativeCanvas
                // The clip is applied after concat, so it is in composition units. It is a copy of
                // bounds, made on the first draw and then cached.
                val frameBoundsClipRect = clipRect.value ?: Rect(bounds).also { clipRect.value = it }
                // restore undoes the matrix and clip for any later drawing on this canvas.
                nativeCanvas.save()
                nativeCanvas.concat(matrix)
                nativeCanvas.clipRect(frameBoundsClipRect)
                composeLayer.draw(nativeCanvas)
                nativeCanvas.restore()
            }
        }
    }
}
