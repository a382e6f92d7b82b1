// Stands in for the shortened name of androidx.compose.material.IconKt (material 1.7.6): a =
// Icon(painter, ..), b = Icon(imageVector, ..), the tint as a raw colour value.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.isDefault
import androidx.compose.runtime.loweredColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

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

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        callComposable(composer) {
            if (isDefault(default, 3)) {
                Icon(imageVector, contentDescription, modifier ?: Modifier)
            } else {
                Icon(imageVector, contentDescription, modifier ?: Modifier, loweredColor(tint))
            }
        }
    }
}
