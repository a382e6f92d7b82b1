/*
 * Draws the event part of a validated order inside one ListItemBox: a fixed section title, then
 * the plan name, then the company only when ValidationData has one.
 */
package com.jalverex.validation.ui.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.font.FeverTypography
import com.jalverex.feverpartners.R
import com.jalverex.shared_ui.components.list.ListItemBox
import com.jalverex.validation.domain.models.ValidationData
import palette.TicketColors

/** The event of a validated order: its plan name and, when known, the company. */
@Composable
fun EventDetailsList(
    data: ValidationData,
    colors: TicketColors,
    typography: FeverTypography,
) {
    ListItemBox {
        // Rows sit 4dp apart and stack in the order they are written.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The title comes from resources, so it follows the device language.
            Text(text = stringResource(R.string.order_details__event_details_title), style = typography.listSubtitle, color = colors.textSecondary)
            Text(text = data.planName, style = typography.listTitle, color = colors.textPrimary)
            // A null companyName draws no company row, so the box then holds only two lines.
            data.companyName?.let { Text(text = it, style = typography.listSubtitle, color = colors.textSecondary) }
        }
    }
}
