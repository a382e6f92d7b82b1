package app.core

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.font.FeverTypography
import palette.TicketColors
import validation.result.ClusterTicketLine

/** One ticket type of a cluster: its label, then validated of total. */
@Composable
fun TicketLineContent(
    line: ClusterTicketLine,
    colors: TicketColors,
    typography: FeverTypography,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = line.ticketTypeLabel, modifier = Modifier.weight(1f), style = typography.listTitle, color = colors.textPrimary)
        Text(text = "${line.validatedCount}/${line.totalCount}", style = typography.listSubtitle, color = colors.textSecondary)
    }
}
