/*
 * Renders the details of a booked ticket in Compose, one block per ticket code.
 * TicketDetailsContent reads validation flags and two counts from the ticket, and then hands each
 * code to TicketDetailsV2Content. TicketDetailsV2Content builds the attendee name from the code's
 * questions, shows a QR row, shows the other answers when asked, and then shows the expiration
 * date. CancelledLabel is a shared pill, used here and in TicketDetailsHeader. TicketDetailsHeader
 * lays out the code, description and date in a single row. Colors and typography are passed down
 * explicitly rather than read again inside each composable.
 */
package com.jalverex.validation.ui.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.booking.model.AttendeeField
import app.booking.model.Ticket
import app.booking.model.TicketCode
import com.jalverex.feverpartners.R
import com.jalverex.shared_ui.components.list.ListItemBox
import datetime.formatDateTime
import palette.TicketColors
import selection.countPending
import selection.countPendingChecked
import app.font.FeverTypography
import theme.LocalColors
import theme.provideTypography
import app.compose3.clipShape
import app.compose3.localizedString

/**
 * The caller's modifier comes first in the chain, so any padding it adds (such as start = 8.dp)
 * sits outside the rounded 4dp background, not inside it.
 */
@Composable
fun CancelledLabel(
    colors: TicketColors,
    typo: FeverTypography,
    modifier: Modifier = Modifier,
) {
    Text(
        text      = localizedString(R.string.order_details__cancelled),
        style     = typo.caption,
        color     = colors.labelText,
        modifier = modifier
            .background(colors.labelBackground, RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp)
    )
}

@Composable
fun TicketDetailsV2Content(
    ticketCode: TicketCode,
    isValidated: Boolean,
    showQr: Boolean,
    isQrEnabled: Boolean,
    typo: FeverTypography,
    colors: TicketColors,
    modifier: Modifier = Modifier,
) {
    // The questions may be null; every lookup below uses safe calls, so a null list gives no name
    // and no extra answer boxes.
    val nominative = ticketCode.questions

    Column(
        modifier              = modifier,
    ) {
        // Only the first question of each type is used, so duplicates are ignored. A matching
        // question whose response is null also counts as no first name.
        val firstName = nominative?.firstOrNull {
            it.nominativeType == AttendeeField.FIRST_NAME
        }?.response

        val lastName = nominative?.firstOrNull {
            it.nominativeType == AttendeeField.LAST_NAME
        }?.response

        // Missing parts drop out before joining. For example, "Ana" with no last name gives "Ana",
        // and "Ana" with "Ruiz" gives "Ana Ruiz". When both are missing the list is empty, takeIf
        // turns it into null, and no name text is drawn.
        val name = listOfNotNull(firstName, lastName)
            .takeIf { it.isNotEmpty() }
            ?.joinToString(separator = " ")

        if (name != null) {
            Text(
                text  = name,
                style = typo.body,
                color = colors.textPrimary
            )
        }

        Row(
            modifier              = Modifier
                .padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment     = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_qr),
                contentDescription = "QR",
                modifier = Modifier.size(16.dp)
            )

            // The code text is bold when isQrEnabled is true and small otherwise; the color is the
            // same in both cases.
            Text(
                text      = "QR ${ticketCode.code}",
                style     = if (isQrEnabled) typo.bodyBold else typo.bodySmall,
                color     = colors.textSecondary,
            )

            if (showQr) {
                CancelledLabel(
                    colors   = colors,
                    typo     = typo,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }

        if (isValidated) {
            // Questions that are not part of the attendee name
            val nominativeInfo = nominative?.filter {
                it.nominativeType == null
            } ?: emptyList()

            // One padded, rounded box is drawn per remaining question. The label and the response
            // are each optional, so a question with neither still draws an empty box.
            nominativeInfo.forEach { q ->
                Column(
                    modifier              = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth()
                        .clipShape(RoundedCornerShape(8.dp))
                        .background(colors.surfaceSecondary)
                        .padding(8.dp),
                ) {
                    q.questionLabel?.let {
                        Text(
                            text = it,
                            style = typo.bodySmall,
                            color = colors.textSecondary
                        )
                    }

                    q.response?.let {
                        Text(
                            text = it,
                            style = typo.body,
                            color = colors.textPrimary
                        )
                    }
                }
            }
        }

        // The date goes through formatDateTime; a ticket code with no expiration date draws
        // nothing here.
        ticketCode.expirationDate?.let {
            val dateString = formatDateTime(it)
            Text(
                text = dateString,
                style = typo.caption,
                color = colors.textTertiary,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}

/**
 * Builds a one-row header with the icon on the left, the text in the middle and an optional label
 * on the right.
 */
@Composable
fun TicketDetailsHeader(
    ticketCode: TicketCode,
    isValidated: Boolean,
    showQr: Boolean,
    typo: FeverTypography,
    colors: TicketColors,

    ) {

    val ticketExpirationDate = ticketCode.expirationDate

    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Icon(
            painter = painterResource(R.drawable.ic_qr),
            contentDescription = "QR",
            modifier = Modifier.size(20.dp)
        )

        // weight(1f) lets the text column take all leftover width, which pushes the optional label
        // to the row's end.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = ticketCode.code,
                style = if (showQr) typo.bodyBold else typo.body,
                color = colors.textPrimary
            )
            ticketCode.description?.let {
                Text(text = it, style = typo.bodyBold, color = colors.textPrimary)
            }
            ticketExpirationDate?.let { expDate ->
                Text(
                    text = formatDateTime(expDate),
                    style = typo.caption,
                    color = colors.textTertiary
                )
            }
        }

        if (isValidated) {
            CancelledLabel(colors, typo)
        }

    }
}

@Composable
fun TicketDetailsContent(
    ticket: Ticket,
    flags: TicketValidation.ValidationFlags = TicketValidation.ValidationFlags(),
    showDetails: Boolean = true,
    subtitle: String? = null,
    colors: TicketColors = LocalColors.current,
    typo: FeverTypography = provideTypography(LocalTextStyle.current).current
) {
    // Both counts are computed once per composition and shared by every ticket code below.
    val checkedCount = countPendingChecked(ticket)
    val totalCount = countPending(ticket)

    // Validation is enabled if any one of the three flags is set. shouldShowCheckBox reduces to
    // true only when subtitle is null and validation is enabled.
    ListItemBox(
        content = {
            val isValidationEnabled =
                flags.isThirdPartyValidation || flags.allowSingleValidation || flags.allowSacValidationWithKiosk

            val shouldShowCheckBox = !(subtitle != null || !isValidationEnabled)

            Row {

                // weight(1f) makes this column fill the row's width.
                Column(
                    modifier = Modifier.weight(1f)
                ) {

                    Text(
                        text = "${ticket.category}",
                        style = typo.body,
                        color = colors.textPrimary
                    )

                    // A null ticketCodes list draws only the category line.
                    ticket.ticketCodes?.forEach {
                        // isQrEnabled is true when checkedCount is from 1 up to totalCount. For
                        // example, 2 of 3 gives true, while 0 of 3 or 4 of 3 gives false. The same
                        // value is passed for every code of the ticket.
                        TicketDetailsV2Content(
                            ticketCode = it,
                            isValidated = showDetails,
                            showQr = shouldShowCheckBox,
                            isQrEnabled = checkedCount > 0 && checkedCount <= totalCount,
                            typo = typo,
                            colors = colors
                        )
                    }
                }

            }
        }
    )

}
