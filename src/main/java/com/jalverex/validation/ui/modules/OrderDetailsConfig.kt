package com.jalverex.validation.ui.modules

/**
 * How the order details are shown: with or without the tool bar, the validation flags of the
 * flow, and whether booking questions and the staff note are shown.
 */
data class OrderDetailsConfig(
    val showToolBar: Boolean,
    val flowConfig: ValidationFlags,
    val showBookingQuestions: Boolean,
    val showStaffNotes: Boolean,
) {
    /** The validation flags of the flow; all off by default. */
    data class ValidationFlags(
        val isThirdPartyValidation: Boolean = false,
        val allowSingleValidation: Boolean = false,
        val allowSacValidationWithKiosk: Boolean = false,
    )
}
