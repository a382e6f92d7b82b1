// Stands in for androidx.compose.ui.window.AndroidDialog_androidKt (ui 1.7.6) under the name the
// lowered app.ui.BarcodeScreenKt calls: ScreenContainer(onDismissRequest, properties, content,
// composer, changed, default) = Dialog(onDismissRequest, properties, content); a null properties
// (default bit 1) is the default DialogProperties; the content is a lowered composable lambda.
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import h2.loweredAs
import h2.loweredSlot

object ScreenContainerKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ScreenContainer(
        onDismissRequest: () -> Unit,
        properties: DialogProperties?,
        content: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        callComposable(composer) {
            Dialog(onDismissRequest, properties ?: DialogProperties(), loweredAs(loweredSlot(content)))
        }
    }
}
