package com.jalverex.validation.ui.modules

/**
 * What the order status part of the order details shows: an optional warning message, the
 * checked-in percentage, the ticket rows, and the state of a multiple validation.
 */
data class OrderStatusData(
    val warningMessage: String?,
    val checkedInPercentageVisible: Boolean,
    val rowData: RowData,
    val isMultipleValidation: Boolean,
    val hasSelectedTickets: Boolean,
) {
    /** Whether the ticket rows are listed. */
    data class RowData(
        val ticketsVisible: Boolean,
    )
}
