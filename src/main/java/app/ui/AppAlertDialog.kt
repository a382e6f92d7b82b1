/*
 * Wraps material3's AlertDialog for the app's dialogs and supplies the update-required body text.
 * Callers give the dismiss handler, confirm button and title; properties stay at DialogProperties
 * defaults unless passed.
 */
package app.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import app.booking.ui.TextContent
import app.booking.ui.TextKind
import com.jalverex.feverpartners.R

/** The app's alert dialog (UpdateRequired, TextWithButton): a material3 AlertDialog with a title. */
@Composable
fun AppAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    properties: DialogProperties = DialogProperties(),
) {
    // No text or dismissButton slot is passed, so AlertDialog gets neither and shows only what
    // title and confirmButton draw.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier,
        title = title,
        properties = properties,
    )
}

/** The update-required dialog's message. */
@Composable
fun UpdateRequiredMessage() {
    // Draws the minimum-version error string in the body text kind.
    TextContent(stringResource(R.string.error_min_version), TextKind.Body)
}
