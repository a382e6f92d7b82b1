/*
 * Shows a modal confirmation dialog that can only be left through its confirm button. Back
 * presses, outside taps and dismiss requests are all ignored, so the onConfirmClicked callback
 * must remove the dialog from composition.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.jalverex.feverpartners.R

@Composable
fun ConfirmButton(onConfirmClicked: () -> Unit) {
    AlertDialog(
        modifier = Modifier
            .padding(24.dp),
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        ),
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onConfirmClicked) {
                // The button label and the message both come from string resources, so they follow
                // the device locale.
                Text(text = stringResource(R.string.confirm))
            }
        },
        text = { Text(text = stringResource(R.string.confirm_message)) }
    )
}
