package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The lowered entry of AnimatedProgress (ProgressIndicator.kt): a(progress, changed, color,
 * composer, modifier); a colour of 0 stands for the default colour.
 */
object ah_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(progress: Float, changed: Int, color: Long, composer: Composer, modifier: Modifier?) {
        callComposable(composer) {
            if (color == 0L) {
                AnimatedProgress(progress, modifier ?: Modifier)
            } else {
                AnimatedProgress(progress, modifier ?: Modifier, Color(color.toULong()))
            }
        }
    }
}
