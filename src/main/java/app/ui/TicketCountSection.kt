/*
 * Renders one counter row per ticket type of a partial validation, all inside a single list box.
 * Each row's three callbacks close over that row's ticket id, so the caller's increment, decrement
 * and select-all handlers learn which ticket was touched.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.font.LocalTicketColors
import app.font.localAppTypography
import com.jalverex.shared_ui.components.list.ListItemBox
import com.jalverex.validation.domain.models.ValidationData
import ui.listing.TicketCountUiModel
import ui.listing.ValidatedCountListItem

/**
 * The ticket counters of a partial validation: a counter row for each ticket type, each handing
 * its ticket id to the increment, decrement and select-all callbacks.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun TicketCountSection(
    data: ValidationData,
    ticketCounts: List<TicketCountUiModel>,
    onIncrement: (String) -> Unit,
    onDecrement: (String) -> Unit,
    onSelectAll: (String) -> Unit,
) {
    // Colours and typography come from the composition locals around this call, not from
    // parameters, so the rows follow whatever theme wraps the screen.
    val colors = LocalTicketColors.current
    val typography = localAppTypography(LocalTextStyle.current).current
    ListItemBox {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Rows appear in list order, 16 dp apart; an empty ticketCounts list leaves the box
            // with an empty column.
            ticketCounts.forEach { item ->
                ValidatedCountListItem(
                    item = item,
                    textStyles = typography,
                    colors = colors,
                    onActionClick = { onIncrement(item.ticketId) },
                    onDismissClick = { onDecrement(item.ticketId) },
                    onSelectAllClick = { onSelectAll(item.ticketId) },
                )
            }
        }
    }
}
