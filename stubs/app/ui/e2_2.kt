// Stands in for the shortened name of androidx.compose.material3.DividerKt (material3 1.3.1):
// a(thickness, changed, color, composer, modifier) = HorizontalDivider; a zero thickness or colour
// stands for the default.
package app.ui

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object e2_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(thickness: Float, changed: Int, color: Long, composer: Composer, modifier: Modifier?) {
        callComposable(composer) {
            HorizontalDivider(
                modifier = modifier ?: Modifier,
                thickness = if (thickness == 0f) DividerDefaults.Thickness else Dp(thickness),
                color = if (color == 0L) DividerDefaults.color else Color(color.toULong())
            )
        }
    }
}
