package ui.listing

import app.booking.model.Ticket
import app.booking.model.TicketSession
import com.jalverex.validation.domain.models.ValidationData

/**
 * Preview data under the field names the sample uses: code is the order id, buyer the customer,
 * exhibitor the plan, the ticket counts the code counts. errorMessage, endDate and warning have no
 * place in ValidationData.
 */
@Suppress("UNUSED_PARAMETER")
internal fun ValidationData(
    code: String,
    buyer: String,
    exhibitor: String,
    errorMessage: String?,
    tickets: List<Ticket>,
    totalTicketCount: Int,
    redeemedTicketCount: Int,
    endDate: String?,
    warning: Any?,
): ValidationData = ValidationData(
    orderId = code,
    customerName = buyer,
    planName = exhibitor,
    planImage = null,
    tickets = tickets,
    totalCodesCount = totalTicketCount,
    totalValidatedCount = redeemedTicketCount,
    purchaseDate = null,
    group = null,
)

/** A preview session from its label and start date text; the third value has no place here. */
@Suppress("UNUSED_PARAMETER")
internal fun TicketSession(label: String, startAt: String, endAt: String?): TicketSession =
    TicketSession(label, null)
