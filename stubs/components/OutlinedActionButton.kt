// Stands in for androidx.compose.material.OutlinedButton (material 1.7.6) in its lowered argument
// list, renamed components.OutlinedActionButton: show(onClick, modifier, enabled, shape, border,
// colors, contentPadding, content, composer, changed, default); the interaction source and the
// elevation are left at their defaults.
package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonColors
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import h2.loweredAs
import h2.loweredSlot

object OutlinedActionButton {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape,
        border: BorderStroke?,
        colors: ButtonColors,
        contentPadding: PaddingValues,
        content: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        callComposable(composer) {
            OutlinedButton(
                onClick = onClick,
                modifier = modifier ?: Modifier,
                enabled = enabled,
                shape = shape,
                border = border,
                colors = colors,
                contentPadding = contentPadding,
                content = loweredAs<@Composable RowScope.() -> Unit>(loweredSlot(content)),
            )
        }
    }
}
