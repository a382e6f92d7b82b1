/*
 * Stacks a warning's title, message and items in a column, drawing each one only when it is
 * non-null.
 */
package ui.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.font.FeverTypography
import palette.TicketColors

/** A warning's title, message and items, one under the other; a missing part is left out. */
@Composable
fun WarningText(
    message: String?,
    typography: FeverTypography,
    colors: TicketColors,
    title: String?,
    items: String?,
) {
    // spacedBy adds 4 dp only between texts that are drawn, so a skipped part leaves no empty gap.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        title?.let { Text(text = it, style = typography.listTitle, color = colors.textPrimary) }
        // Title and items share the list title style in the primary colour. The message uses the
        // subtitle style in the secondary colour.
        message?.let { Text(text = it, style = typography.listSubtitle, color = colors.textSecondary) }
        items?.let { Text(text = it, style = typography.listTitle, color = colors.textPrimary) }
    }
}
