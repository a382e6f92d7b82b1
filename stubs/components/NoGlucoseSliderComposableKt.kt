// Stands in for androidx.compose.material3.TextButton (material3 1.3.1) in the lowered argument list
// the dialog button lambdas (app.booking.ui.ConfirmDialog, ActionButtons) use, renamed
// components.NoGlucoseSliderComposableKt: NoGlucoseSliderComposable(onClick, modifier, content,
// composer, default); the default mask they pass (510) leaves enabled, shape, colors, elevation,
// border, content padding and interaction source at their defaults.
package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier
import h2.loweredAs
import h2.loweredSlot

object NoGlucoseSliderComposableKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun NoGlucoseSliderComposable(onClick: () -> Any?, modifier: Modifier?, content: Any?, composer: Composer, default: Int) {
        callComposable(composer) {
            TextButton(
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                content = loweredAs<@Composable RowScope.() -> Unit>(loweredSlot(content)),
            )
        }
    }
}
