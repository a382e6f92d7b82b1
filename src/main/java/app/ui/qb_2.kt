package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The lowered entry of Modifier.shadow (ShadowModifier.kt): a(modifier, color, offsetX, offsetY,
 * blurRadius, spread, unused, default), the colour as a raw value and sizes as raw Dp values; the
 * clip size keeps its default.
 */
object qb_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Modifier, color: Long, offsetX: Float, offsetY: Float, blurRadius: Float, spread: Float, unused: Int, default: Int): Modifier =
        modifier.shadow(Color(color.toULong()), Dp(offsetX), Dp(offsetY), Dp(blurRadius), Dp(spread))
}
