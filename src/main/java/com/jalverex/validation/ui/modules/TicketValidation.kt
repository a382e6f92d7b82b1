package com.jalverex.validation.ui.modules

/** The validation setting a ticket's rows are drawn for. */
object TicketValidation {
    /**
     * Which validations the flow allows: any of them enables the per-code check box of the ticket
     * rows. All off by default.
     */
    data class ValidationFlags(
        val isThirdPartyValidation: Boolean = false,
        val allowSingleValidation: Boolean = false,
        val allowSacValidationWithKiosk: Boolean = false,
    )
}
