// Stands in for the shortened name of androidx.compose.material.IconKt (material 1.7.6): a =
// Icon(painter, ..), b = Icon(imageVector (or its x2.d_2 box), ..), the tint as a raw colour value
// (or a Color).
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
    fun b(imageVector: Any, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        // Unlike material's Icon, which takes only an ImageVector, this also takes an x2.d_2 box
        // and draws the vector it holds. Any other type fails the cast here, before anything is
        // composed.
        val vector = if (imageVector is x2.d_2) imageVector.vector else imageVector as ImageVector
        callComposable(composer) {
            if (isDefault(default, 3)) {
                Icon(vector, contentDescription, modifier ?: Modifier)
            } else {
                Icon(vector, contentDescription, modifier ?: Modifier, loweredColor(tint))
            }
        }
    }

    /** Icon(painter) with the tint as a Color */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: androidx.compose.ui.graphics.Color, composer: Composer, changed: Int, default: Int) =
        a(painter, contentDescription, modifier, tint.value.toLong(), composer, changed, default)

    /** Icon(imageVector) with the tint as a Color */
    @JvmStatic
    fun b(imageVector: Any, contentDescription: String?, modifier: Modifier?, tint: androidx.compose.ui.graphics.Color, composer: Composer, changed: Int, default: Int) =
        b(imageVector, contentDescription, modifier, tint.value.toLong(), composer, changed, default)
}
