/*
 * Renders a Drawable into a Bitmap sized for a requested Size and Scale, or returns a bitmap
 * drawable's own bitmap when it can be reused. The reuse check compares the bitmap's config and
 * asks computeSizeMultiplier whether any scaling is needed. Otherwise the drawable is mutated and
 * drawn once into a new bitmap, and its bounds are put back afterwards.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

fun Drawable.toBitmap(
    config: Bitmap.Config?,
    size: Size,
    scale: Scale,
    allowInvalid: Boolean,
): Bitmap {
    if (this is BitmapDrawable) {
        val bitmap = this.bitmap
        // A null or hardware config is compared as ARGB_8888, because that is also the config a
        // new bitmap is given below.
        val isValidBitmap = bitmap.config == (if (config == null || config.isHardware) Bitmap.Config.ARGB_8888 else config)
        if (isValidBitmap) {
            // With allowInvalid set, a bitmap whose config matches is returned without checking
            // its size.
            if (allowInvalid) {
                return bitmap
            }
            val widthPx = if (size == Size.ORIGINAL) bitmap.width else size.width.toPx(scale)
            val heightPx = if (size == Size.ORIGINAL) bitmap.height else size.height.toPx(scale)
            val multiplier = computeSizeMultiplier(bitmap.width, bitmap.height, widthPx, heightPx, scale)
            // A multiplier of exactly 1.0 means the bitmap already matches the target size, so it
            // is returned as is.
            if (multiplier == 1.0) {
                return bitmap
            }
        }
    }
    val drawable = mutate()
    // Create a bitmap from the drawable's intrinsic size, scaled to the requested size.
    val bitmap = run {
        var width = (drawable as? BitmapDrawable)?.bitmap?.width ?: drawable.intrinsicWidth
        // A non-positive intrinsic size falls back to 512 px so the bitmap never has zero or
        // negative dimensions.
        if (width <= 0) width = 512
        var height = (drawable as? BitmapDrawable)?.bitmap?.height ?: drawable.intrinsicHeight
        if (height <= 0) height = 512
        val multiplier = computeSizeMultiplier(
            width,
            height,
            if (size == Size.ORIGINAL) width else size.width.toPx(scale),
            if (size == Size.ORIGINAL) height else size.height.toPx(scale),
            scale
        )
        // Each source dimension is scaled by the multiplier and rounded, so 100×50 with a
        // multiplier of 2.0 gives 200×100.
        Bitmap.createBitmap(
            width.times(multiplier).roundToInt(),
            height.times(multiplier).roundToInt(),
            if (config == null || config.isHardware) Bitmap.Config.ARGB_8888 else config
        )
    }
    // Draw the drawable on the bitmap.
    val previousBounds: Rect = drawable.bounds
    val previousLeft = previousBounds.left
    val previousTop = previousBounds.top
    val previousRight = previousBounds.right
    val previousBottom = previousBounds.bottom
    drawable.setBounds(0, 0, bitmap.width, bitmap.height)
    val canvas = Canvas(bitmap)
    drawable.draw(canvas)
    // The earlier bounds are restored so the caller's layout of the drawable is unchanged after
    // drawing.
    drawable.setBounds(previousLeft, previousTop, previousRight, previousBottom)
    return bitmap
}
