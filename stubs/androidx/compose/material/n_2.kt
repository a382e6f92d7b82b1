// Stands in for the shortened name of androidx.compose.material.ButtonDefaults' colour factories
// (material 1.7.6): a = outlinedButtonColors(backgroundColor, contentColor, disabledContentColor),
// colours as raw values.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeValue
import androidx.compose.runtime.loweredColor

object n_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(backgroundColor: Long, contentColor: Long, disabledContentColor: Long, composer: Composer, changed: Int, default: Int): ButtonColors =
        composeValue(composer) {
            ButtonDefaults.outlinedButtonColors(
                backgroundColor = loweredColor(backgroundColor),
                contentColor = loweredColor(contentColor),
                disabledContentColor = loweredColor(disabledContentColor)
            )
        }

    /** outlinedButtonColors with the colours as Colors */
    @JvmStatic
    fun a(backgroundColor: Long, contentColor: androidx.compose.ui.graphics.Color, disabledContentColor: androidx.compose.ui.graphics.Color, composer: Composer, changed: Int, default: Int): ButtonColors =
        a(backgroundColor, contentColor.value.toLong(), disabledContentColor.value.toLong(), composer, changed, default)
}
