package ui.listing

/**
 * UI model representing a ticket category with count selection for partial validation.
 * This is a UI-specific model used for displaying ticket counts in the warning dialog.
 */
data class TicketCountUiModel(
    /** The ticket ID from the booking */
    @JvmField val ticketId: String,

    /** The ticket category label */
    val label: String,

    /** Already validated/redeemed count for this ticket */
    val validatedCount: Int,

    /** Total quantity of this ticket category */
    val totalCount: Int,

    /** Maximum selectable count (totalCount - validatedCount, not below zero) */
    val maxSelectable: Int,

    /** Currently selected count for validation */
    val selectedCount: Int
)
