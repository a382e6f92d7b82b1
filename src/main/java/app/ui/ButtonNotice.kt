/*
 * Shows a dialog with one body-styled text and one primary button. Dismissing the dialog calls
 * onClick, while pressing the button calls onClicked, so the two actions stay separate.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.booking.ui.ActionButton
import app.booking.ui.ActionButtonKind
import app.booking.ui.TextContent
import app.booking.ui.TextKind

/**
 * buttonStyle goes straight to the dialog properties, so its settings decide whether back press or
 * an outside tap can trigger onClick.
 */
@Composable
fun TextWithButton(
    text: String,
    buttonText: String,
    buttonStyle: DialogProperties = DialogProperties(),
    onClick: () -> Unit,
    onClicked: () -> Unit,
) {
    AppAlertDialog(
        onDismissRequest = onClick,
        confirmButton = {
            ActionButton(
                kind = ActionButtonKind.Primary,
                label = buttonText,
                onClick = onClicked,
            )
        },
        modifier = Modifier.padding(24.dp),
        title = { TextContent(text, TextKind.Body) },
        properties = buttonStyle,
    )
}
