// Stands in for the shortened name of androidx.compose.foundation.ImageKt (foundation 1.7.6):
// a = Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter),
// b = Image(bitmap, contentDescription, modifier), with the default bits of the original.
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.isDefault
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object xb_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer,
        changed: Int, default: Int
    ) {
        callComposable(composer) {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (isDefault(default, 2)) Modifier else modifier ?: Modifier,
                alignment = if (isDefault(default, 3)) Alignment.Center else alignment ?: Alignment.Center,
                contentScale = if (isDefault(default, 4)) ContentScale.Fit else contentScale ?: ContentScale.Fit,
                alpha = if (isDefault(default, 5)) DefaultAlpha else alpha,
                colorFilter = if (isDefault(default, 6)) null else colorFilter
            )
        }
    }

    /**
     * Only bitmap, description and modifier are passed on, so alignment, content scale, alpha,
     * colour filter and filter quality always take their defaults, whereas the library Image
     * accepts each.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier?, composer: Composer, changed: Int) {
        callComposable(composer) {
            Image(bitmap = bitmap, contentDescription = contentDescription, modifier = modifier ?: Modifier)
        }
    }
}
