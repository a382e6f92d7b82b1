// Stands in for the shortened name of androidx.compose.material3.IconKt (material3 1.3.1): a =
// Icon(painter, contentDescription, modifier, tint) with the tint as a raw colour value.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.isDefault
import androidx.compose.runtime.loweredColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object b1_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        callComposable(composer) {
            if (isDefault(default, 3)) {
                Icon(painter, contentDescription, modifier ?: Modifier)
            } else {
                Icon(painter, contentDescription, modifier ?: Modifier, loweredColor(tint))
            }
        }
    }

    /** Icon(painter) with the tint as a Color */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: androidx.compose.ui.graphics.Color, composer: Composer, changed: Int, default: Int) =
        a(painter, contentDescription, modifier, tint.value.toLong(), composer, changed, default)
}

