/*
 * Shows an update dialog that ignores back press and outside taps, and whose dismiss request does
 * nothing, so only its button acts, by calling onUpdateClicked.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.booking.ui.ActionButton
import app.booking.ui.ActionButtonKind

@Composable
fun UpdateRequired(onUpdateClicked: () -> Unit) {
    // remember keeps a single no-op lambda across recompositions.
    AppAlertDialog(
        onDismissRequest = remember { {} },
        confirmButton = { ActionButton(ActionButtonKind.Primary, onUpdateClicked) },
        modifier = Modifier.padding(24.dp),
        title = { UpdateRequiredMessage() },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    )
}
