package ui.listing

import app.validation.ValidationEvent
import app.validation.WarningPrimaryActionPressed
import app.booking.model.TicketQuantity
import validation.result.MultipleValidation

/**
 * Handles the primary action of the warning.
 * With partial validation enabled on a multiple validation warning, sends the selected ticket counts.
 * Otherwise, sends the primary action event.
 */
internal suspend fun ValidationWarningViewModel.collectSelectedTickets() {
    // When partial validation is enabled, convert TicketCountUiModel to TicketQuantity
    if (uiStateFlow.value.warning is MultipleValidation && uiStateFlow.value.isPartialValidationEnabled) {
        // Counts of zero are skipped, and tickets whose id is not an integer are silently dropped.
        val selectedTicketSessions = uiStateFlow.value.ticketCounts
            .filter { ticketCount -> ticketCount.selectedCount > 0 }
            .mapNotNull { ticketCount ->
                ticketCount.ticketId
                    .toIntOrNull()
                    ?.let { providerId ->
                        TicketQuantity(providerId, ticketCount.selectedCount)
                    }
            }

        // If no ticket survives the filtering, no event is sent at all.
        if (selectedTicketSessions.isNotEmpty()) {
            codeValidationManager.processEvent(
                ValidationEvent.PartialValidationSelected(selectedTicketSessions)
            )
        }
    } else {
        codeValidationManager.processEvent(WarningPrimaryActionPressed)
    }
}
