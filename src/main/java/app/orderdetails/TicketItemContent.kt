/*
 * Composable body for one ticket row in order details: a column whose lines depend on the compact
 * flag, cancellation, codes, seats and warnings. The composer calls invoke with a change bitmask,
 * and when that mask says no input changed and the composer permits skipping, the earlier output
 * is kept. Otherwise it emits an optional ID row, a quantity/session/position row, an optional
 * session label, an optional seat list and an optional warning, in that order.
 */
package app.orderdetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.a0_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalverex.feverpartners.R
import com.jalverex.validation.ui.modules.MainViewModel.ValidationFlags
import com.jalverex.validation.ui.modules.TicketDetailsSection
import app.booking.model.Ticket
import app.booking.model.TicketCode
import app.core.stringResource
import app.font.FeverTypography
import functions.ThreeArgLambda
import palette.TicketColors
import unit.UnitValue

/**
 * Fields are captured once at construction; index and count are shown as given, so the caller
 * decides whether numbering starts at zero or one.
 */
internal class TicketItemContent(
    val state: ValidationFlags,
    val ticket: Ticket,
    val typography: FeverTypography,
    val colors: TicketColors,
    val index: Int,
    val count: Int,
) : ThreeArgLambda<a0_2, Composer, Int, UnitValue> {
    override operator fun invoke(
        scope: a0_2,
        composer: Composer,
        changed: Int,
    ): UnitValue {
        scope.run {
            // Skip recomposition when nothing changed and the composer allows skipping
            if ((changed and 0x11) != 16 || !composer.skipping) {
                // The warning is read up front and null-checked at the end before it is displayed.
                val ticketWarning = ticket.warning
                val ticketCodes = ticket.codes

                Column(modifier = Modifier.fillMaxWidth()) {
                    // Compact mode only: a header row with the ticket ID, which also carries the
                    // cancellation marker instead of the quantity row.
                    if (state.isCompact) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = stringResource(id = R.string.order_details__ticket_id),
                                style = typography.captionBold,
                                color = colors.textPrimary,
                            )
                            Text(
                                modifier = Modifier.padding(start = 4.dp),
                                text = ticket.id,
                                style = typography.bodyRegular,
                                color = colors.textSecondary,
                            )
                            if (ticket.isCancelled) {
                                TicketDetailsSection(
                                    colors = colors,
                                    typography = typography,
                                    modifier = Modifier.padding(start = 8.dp)
                                )
                            }
                        }
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val ticketUnits = ticket.quantity

                        // Takes the remaining width through weight so the position text stays at
                        // the row end; for example, quantity 2 and session "S1" give "2 x S1".
                        Text(
                            modifier = Modifier.weight(weight = 1f),
                            text = "$ticketUnits x ${ticket.session.id}",
                            style = typography.bodyBold,
                            color = colors.textSecondary,
                        )

                        // The negated compact check keeps the cancellation marker in one place per
                        // layout, since compact mode already drew it beside the ID.
                        if (ticket.isCancelled && !state.isCompact) {
                            TicketDetailsSection(
                                colors = colors,
                                typography = typography,
                                modifier = Modifier.padding(start = 8.dp)
                            )
                        }

                        // Displays, for example, "2 / 5", using index exactly as passed with no
                        // offset added.
                        Text(
                            modifier = Modifier.padding(start = 8.dp),
                            text = "$index / $count",
                            style = typography.bodyRegular,
                            color = colors.textSecondary,
                        )
                    }
                    if (!state.isCompact) {
                        // The session label appears only when there is exactly one code and its
                        // label is non-null; zero or several codes show nothing here.
                        if (ticketCodes.size == 1) {
                            (ticketCodes.first() as TicketCode).sessionLabel?.let { label ->
                                Text(
                                    text = label,
                                    style = typography.bodyBold,
                                    color = colors.textSecondary,
                                )
                            }
                        }
                    }

                    // Null or empty seat lists are dropped; ["A1","A2"] joins to "A1,A2" with no
                    // space before going into the placeholder string.
                    ticket.seats?.takeIf(List<String>::isNotEmpty)?.let { seats ->
                        Text(
                            text = stringResource(
                                R.string.order_details__seats_placeholder,
                                seats.joinToString(separator = ","),
                            ),
                            style = typography.bodyRegular,
                            color = colors.textSecondary,
                        )
                    }

                    // Requires both the showWarnings flag and a warning object; message() is
                    // called only in that case.
                    if (state.showWarnings && ticketWarning != null) {
                        Text(
                            text = ticketWarning.message(),
                            style = typography.captionRegular,
                            color = colors.textTertiary,
                        )
                    }
                }
            } else {
                // Leaves the previously composed content in place.
                composer.skipToGroupEnd()
            }
        }
        return UnitValue
    }
}
