package com.jalverex.validation.ui.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.q_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.font.FeverTypography
import app.font.LocalTicketColors
import app.font.typographyLocalFor
import app.orderdetails.ValidationListItemContent
import com.jalverex.feverpartners.R
import com.jalverex.shared_ui.components.list.ListItemBox
import com.jalverex.validation.domain.models.ValidationData
import palette.TicketColors

/**
 * The details of a validated order as the result and warning sheets show them: order, customer,
 * the validated count and the tickets, then the booking questions and the staff note when the
 * configuration asks for them. scannedCode is taken as the warning screen passes it; no order row
 * draws it (the result card shows it).
 */
@Composable
fun OrderDetails(
    initialData: ValidationData,
    configuration: OrderDetailsConfig,
    scannedCode: String?,
    colors: TicketColors = LocalTicketColors.current,
    typography: FeverTypography = typographyLocalFor(LocalTextStyle.current).current,
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        OrderSummary(initialData, ticketsVisible = true, colors, typography)
        val questions = initialData.bookingQuestions?.bookingQuestions.orEmpty()
        if (configuration.showBookingQuestions && questions.isNotEmpty()) {
            ListItemBox {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(text = stringResource(R.string.booking_questions__title), style = typography.listTitle, color = colors.textPrimary)
                    questions.forEach { question ->
                        question.questionLabel?.let { Text(text = it, style = typography.listSubtitle, color = colors.textSecondary) }
                        Text(text = question.response.orEmpty(), style = typography.listTitle, color = colors.textPrimary)
                    }
                }
            }
        }
        val staffNote = initialData.staffNote
        if (configuration.showStaffNotes && staffNote != null) {
            ListItemBox {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(text = staffNote.title ?: stringResource(R.string.validation_sheet__staff_note__title), style = typography.listTitle, color = colors.textPrimary)
                    staffNote.body?.let { Text(text = it, style = typography.listSubtitle, color = colors.textPrimary) }
                    staffNote.author?.let { Text(text = it, style = typography.listSubtitle, color = colors.textSecondary) }
                }
            }
        }
    }
}

/**
 * The order status of a warning: the warning message when there is one, the order summary with
 * its ticket rows when rowData asks for them, and the button text under it.
 */
@Composable
fun OrderDetails(
    data: ValidationData,
    orderStatusData: OrderStatusData,
    buttonText: String?,
    colors: TicketColors,
    typography: FeverTypography,
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        orderStatusData.warningMessage?.let { Text(text = it, style = typography.listSubtitle, color = colors.textPrimary) }
        OrderSummary(data, orderStatusData.rowData.ticketsVisible, colors, typography)
        buttonText?.let { Text(text = it, style = typography.listSubtitle, color = colors.textSecondary) }
    }
}

/**
 * The order rows of the validation details screen, drawn by the row lambdas of
 * ValidationListItemContent (kinds 0 plan, 1 customer, 2 order id, 3 validated count) in the
 * column's scope, then the ticket rows when ticketsVisible (the lowered ticket rows,
 * app.orderdetails.TicketItemContent, are not built).
 */
@Composable
private fun OrderSummary(
    data: ValidationData,
    ticketsVisible: Boolean,
    colors: TicketColors,
    typography: FeverTypography,
) {
    ListItemBox {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            for (kind in 0..3) {
                ValidationListItemContent(data, typography, colors, kind).invoke(this, q_2.of(currentComposer), 1)
            }
            if (ticketsVisible) {
                data.tickets.forEach { ticket ->
                    Text(text = ticket.session.label, style = typography.listTitle, color = colors.textPrimary)
                    Text(
                        text = stringResource(R.string.order_details__ticket_id) + " " + ticket.id,
                        style = typography.listSubtitle,
                        color = colors.textSecondary,
                    )
                }
            }
        }
    }
}
