/*
 * Carries one order's details, tickets and code counts as an immutable value, plus a shared
 * placeholder instance.
 */
package com.jalverex.validation.domain.models

import app.booking.model.BookingQuestions
import app.booking.model.BusinessType
import app.booking.model.PassHolder
import app.booking.model.StaffNote
import app.booking.model.Ticket
import app.datetime.DateFormatter

/**
 * Five optional fields default to null, so callers may omit them; purchaseDate and group are
 * nullable too but have no default and must always be passed.
 */
data class ValidationData(
    val orderId: String,
    val customerName: String,
    val planName: String,
    val planImage: String?,
    val companyName: String? = null,
    val tickets: List<Ticket>,
    val totalCodesCount: Int,
    val totalValidatedCount: Int,
    val bookingQuestions: BookingQuestions? = null,
    val purchaseDate: DateFormatter?,
    val group: BusinessType?,
    val staffNote: StaffNote? = null,
    val validatedProfileId: String? = null,
    val passHolder: PassHolder? = null,
) {
    companion object {
        @JvmField
        val EMPTY = ValidationData(
            orderId = "",
            customerName = "",
            planName = "",
            planImage = null,
            tickets = emptyList(),
            totalCodesCount = 0,
            totalValidatedCount = 0,
            purchaseDate = null,
            group = null,
        )
    }
}
