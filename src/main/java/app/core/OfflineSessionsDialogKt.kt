/*
 * Shows the progress of sending pending offline codes in a modal dialog: a title, a bar and a
 * counter built from the validated and total counts, a height-capped list filled by
 * offlineSessionItems, and a close button. Back presses and outside taps are ignored, so the close
 * button, which enabled switches on and off, is the only way out of the dialog.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.font.FeverPartnersTheme
import app.ui.AnimatedProgress
import app.ui.PrimaryButton
import com.jalverex.feverpartners.R
import validation.PendingOfflineCodesProgress

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SendOfflineSessionsDialog(
    progress: PendingOfflineCodesProgress,
    enabled: Boolean,
    onCloseClick: () -> Unit,
) = BasicAlertDialog(
    // The dialog can only be closed through its close button.
    onDismissRequest = {},
    modifier = Modifier
        .clip(RoundedCornerShape(16.dp))
        .background(FeverPartnersTheme.colors.background)
        .padding(16.dp),
    properties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
    )
) {
    SendOfflineSessionsContent(
        progress = progress,
        enabled = enabled,
        onCloseClick = onCloseClick,
    )
}

/**
 * Holds the dialog body on its own, so it can be shown without the dialog frame.
 */
@Composable
fun SendOfflineSessionsContent(
    progress: PendingOfflineCodesProgress,
    enabled: Boolean,
    onCloseClick: () -> Unit,
) = Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(8.dp)
) {
    Text(
        text = stringResource(R.string.settings_screen__action__send_offline_sessions),
        style = FeverPartnersTheme.typography.headline.emphasized
    )
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {

        // Float division: 3 of 12 gives 0.25; a total of 0 yields NaN or infinity rather than an
        // exception.
        AnimatedProgress(
            progress = progress.validatedCodesCount.toFloat() / progress.totalCodesCount.toFloat(),
            height = 48.dp,
            modifier = Modifier.fillMaxWidth(),
        )
        // Right-aligned under the bar, reading for example 3 / 12.
        Text(
            modifier = Modifier.align(Alignment.End),
            text = "${progress.validatedCodesCount} / ${progress.totalCodesCount}",
            color = FeverPartnersTheme.colors.foreground,
            style = FeverPartnersTheme.typography.body.regular,
        )
    }
    // The list may be shorter but never taller than 350dp, so a long list scrolls inside it and
    // the close button stays below it.
    LazyColumn(
        modifier = Modifier.heightIn(max = 350.dp),
    ) {
        offlineSessionItems(progress)
    }
    // While enabled is false, nothing in the dialog can close it.
    PrimaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.button_close),
        enabled = enabled,
        onClick = onCloseClick
    )
}
