package app.core

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.font.FeverTypography
import com.jalverex.feverpartners.R
import palette.TicketColors
import validation.result.ClusterTicketLine
import validation.result.ClusterValidateAll

/**
 * One ticket line of a "validate all" warning, as the cluster row draws it (ContentLambda 3): the
 * ticket type name taking the width the count leaves, then "pending of total".
 */
@Composable
fun TicketLineContent(
    line: ClusterTicketLine,
    colors: TicketColors,
    typography: FeverTypography,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(line.ticketTypeLabel, Modifier.weight(1f), color = colors.textSecondary, style = typography.rowTitle)
        Text(
            stringResource(R.string.warnings__cluster_validate_all__pending_count, line.nonValidatedCount, line.totalCount),
            color = colors.textPrimary,
            style = typography.rowCaption,
        )
    }
}

/** The warning's summary, under the name WarningBanner reads as its header. */
internal val ClusterValidateAll.header: String?
    get() = summary

/** The warning's ticket lines, under the name WarningBanner reads. */
internal val ClusterValidateAll.items: List<ClusterTicketLine>
    get() = tickets
