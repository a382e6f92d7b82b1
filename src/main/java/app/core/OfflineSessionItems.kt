/*
 * Adds one lazy-list row for each code the server rejected during the offline-validation send,
 * taken from invalidOnlineCodes of the progress. Each row stacks the validation code above the
 * plan name.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.booking.model.Code
import app.font.FeverPartnersTheme
import validation.PendingOfflineCodesProgress
import validation.invalidOnlineCodes

/** The rows of the send-offline-validations dialog: each code the server rejected, with its plan. */
fun LazyListScope.offlineSessionItems(progress: PendingOfflineCodesProgress) {
    // Keying by id keeps each row's identity when the list changes; an empty list adds no rows.
    items(progress.invalidOnlineCodes, key = { it.id }) { code -> RejectedCodeRow(code) }
}

/** One code the server rejected: its validation code, then its plan. */
@Composable
fun RejectedCodeRow(code: Code) {
    // The vertical padding spaces consecutive rows 4 dp apart.
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // Code and plan share one colour and style, so only their order tells them apart.
        Text(
            text = code.validationCode,
            color = FeverPartnersTheme.colors.foreground,
            style = FeverPartnersTheme.typography.body.regular,
        )
        Text(
            text = code.planName,
            color = FeverPartnersTheme.colors.foreground,
            style = FeverPartnersTheme.typography.body.regular,
        )
    }
}
