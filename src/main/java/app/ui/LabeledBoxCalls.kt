/*
 * Gives lowered callers a plain static entry to the LabeledBox composable, run under the composer
 * they pass. A null modifier, alignment or contentScale falls back to Modifier, Alignment.Center
 * or ContentScale.Crop, while a null colorFilter is passed on unchanged.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.isDefault
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * LabeledBox as lowered screens call it: draw(painter, label, modifier, alignment, contentScale,
 * alpha, colorFilter, composer, changed, default), a set default bit leaving that argument at
 * LabeledBox's own default.
 */
object LabeledBox {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun draw(
        painter: Painter,
        label: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        callComposable(composer) {
            // With painter as bit 0, bits 3, 4 and 5 of default stand for alignment, contentScale
            // and alpha; modifier, bit 2, is only null-checked. For example, default = 32 keeps
            // the given alignment and scale but draws at DefaultAlpha.
            LabeledBox(
                painter = painter,
                label = label,
                modifier = modifier ?: Modifier,
                alignment = if (isDefault(default, 3) || alignment == null) Alignment.Center else alignment,
                contentScale = if (isDefault(default, 4) || contentScale == null) ContentScale.Crop else contentScale,
                alpha = if (isDefault(default, 5)) DefaultAlpha else alpha,
                colorFilter = colorFilter,
            )
        }
    }
}
