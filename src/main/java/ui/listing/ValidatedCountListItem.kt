package ui.listing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalverex.feverpartners.R
import components.CounterRow
import palette.TicketColors
import typography.AppTypography

/**
 * Composable for rendering a listing row that shows validation counter info.
 *
 * Includes:
 * - Main attribute with its validated count.
 * - A counter row.
 * - A "Select all" action, enabled while fewer than the maximum are selected.
 *
 * @param item The [TicketCountUiModel] containing all data for this listing row.
 * @param textStyles Custom text styles.
 * @param colors The [TicketColors] used to style this composable.
 * @param onActionClick Passed to [CounterRow].
 * @param onDismissClick Passed to [CounterRow].
 * @param onSelectAllClick Called when "Select all" is clicked.
 */
@Composable
fun ColumnScope.ValidatedCountListItem(
    item: TicketCountUiModel,
    textStyles: AppTypography,
    colors: TicketColors,
    onActionClick: () -> Unit,
    onDismissClick: () -> Unit,
    onSelectAllClick: () -> Unit,
) {
    // 1. Attribute name and validation count
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the label the spare width, pinning the count to the row's end.
        Text(
            text = item.label,
            modifier = Modifier.weight(1f),
            style = textStyles.bodyBold,
            color = colors.labelColor,
        )
        // The string resource takes validatedCount first, then totalCount.
        Text(
            text = stringResource(
                R.string.warnings__multiple_validation__validated_count,
                item.validatedCount,
                item.totalCount,
            ),
            style = textStyles.bodySmRegular,
            color = colors.countColor,
        )
    }

    // 2. CounterRow
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Selection state and both callbacks pass to CounterRow unchanged.
        CounterRow(
            selectedCount = item.selectedCount,
            maxSelectable = item.maxSelectable,
            onActionClick = onActionClick,
            onDismissClick = onDismissClick,
        )

        // 3. Select All
        val isAddEnabled = item.selectedCount < item.maxSelectable

        // Select all is enabled only while selectedCount is below maxSelectable, e.g. 2 of 3; at 3
        // of 3, or with maxSelectable 0, it is disabled. Colour and click both follow
        // isAddEnabled, so they stay in step.
        Text(
            text = stringResource(R.string.warnings__multiple_validation__select_all),
            style = textStyles.bodyBold,
            color = if (isAddEnabled) {
                colors.selectAllEnabledColor
            } else {
                // Padding is applied after clickable, so the 8 dp lies inside the touch area.
                colors.selectAllDisabledColor
            },
            modifier = Modifier
                .clickable(
                    enabled = isAddEnabled,
                    onClick = onSelectAllClick,
                )
                .padding(8.dp)
        )
    }
}
