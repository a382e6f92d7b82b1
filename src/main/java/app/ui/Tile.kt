package app.ui

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.isDefault
import androidx.compose.runtime.loweredColor
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The loading indicator that stands in place of content while a request runs (a button's label, a
 * loading dialog), as lowered screens call it: Tile(modifier, color, strokeWidth, composer,
 * changed, default); a set default bit leaves the colour or the stroke width at the indicator's own.
 */
object Tile {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Tile(modifier: Modifier?, color: Long, strokeWidth: Float, composer: Composer, changed: Int, default: Int) {
        callComposable(composer) {
            CircularProgressIndicator(
                modifier = modifier ?: Modifier,
                color = if (isDefault(default, 1)) MaterialTheme.colors.primary else loweredColor(color),
                strokeWidth = if (isDefault(default, 2)) ProgressIndicatorDefaults.StrokeWidth else Dp(strokeWidth),
            )
        }
    }

    /** [Tile] under the name the button content calls it by. */
    @JvmStatic
    fun draw(modifier: Modifier?, color: Long, strokeWidth: Float, composer: Composer, changed: Int, default: Int) =
        Tile(modifier, color, strokeWidth, composer, changed, default)
}
