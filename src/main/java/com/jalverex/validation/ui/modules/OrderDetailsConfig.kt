package com.jalverex.validation.ui.modules

/**
 * How the order details are shown: with or without the tool bar, the validation flags of the
 * flow, and whether booking questions and the staff note are shown.
 */
data class OrderDetailsConfig(
    val showToolBar: Boolean,
    val flowConfig: TicketValidation.ValidationFlags,
    val showBookingQuestions: Boolean,
    val showStaffNotes: Boolean,
) {
    companion object {
        /** The flow's validation flags (TicketValidation.ValidationFlags), all off. */
        fun ValidationFlags(): TicketValidation.ValidationFlags = TicketValidation.ValidationFlags()
    }
}
