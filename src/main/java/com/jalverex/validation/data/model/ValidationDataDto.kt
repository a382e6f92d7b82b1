package com.jalverex.validation.data.model

import app.booking.model.BusinessType
import app.booking.model.PassHolder
import com.jalverex.network.model.PassHolderDto
import com.jalverex.validation.domain.models.ValidationData
import com.squareup.moshi.Json
import datetime.IsoDate

data class ValidationDataDto(
    @Json(name = "order_id")
    val orderId: String,
    @Json(name = "tickets")
    val tickets: List<TicketDto>,
    @Json(name = "main_plan")
    val plan: ValidationPlanDto,
    @Json(name = "company")
    val company: CompanyDto? = null,
    @Json(name = "answered_questions")
    val bookingQuestions: BookingQuestionsDto? = null,
    @Json(name = "purchased_at")
    val purchaseDate: String,
    @Json(name = "business_type")
    val group: String?,
    @Json(name = "staff_note")
    val staffNote: StaffNoteDto?,
    @Json(name = "validated_profile_id")
    val validatedProfileId: String? = null,
    @Json(name = "pass_holder_data")
    val passHolder: PassHolderDto? = null,
) {
    fun toDomain(): ValidationData {
        // The tickets list must not be empty, or this index throws. Only the first ticket supplies
        // the customer name.
        val ticket = tickets[0]
        // Sums are taken across all tickets: for example, tickets with codeCount 3 and 2 give
        // totalCodesCount 5, and validatedCount works the same way.
        val plansCapacity = tickets.sumOf { it.codeCount }
        val attendeePlans = tickets.sumOf { it.validatedCount }
        // This is built once outside the map below, and it is null when there are no answered
        // questions, so each ticket then receives null.
        val codeIdBookingDetails = bookingQuestions?.bookingQuestionByCodeId()
        return ValidationData(
            orderId = orderId,
            customerName = ticket.user.name,
            planName = plan.name,
            planImage = plan.image,
            companyName = company?.name,
            tickets = tickets.map {
                it.toDomain(bookingQuestions = codeIdBookingDetails)
            },
            totalCodesCount = plansCapacity,
            totalValidatedCount = attendeePlans,
            bookingQuestions = bookingQuestions?.toDomain(),
            purchaseDate = IsoDate.fromIsoFormat(purchaseDate),
            group = when (group) {
                "educational" -> BusinessType.Educational
                "cultural" -> BusinessType.Cultural
                "guide" -> BusinessType.Guide
                "agency" -> BusinessType.Agency
                else -> null
            },
            staffNote = staffNote?.toDomain(),
            validatedProfileId = validatedProfileId,
            passHolder = passHolder?.let {
                PassHolder(
                    firstName = passHolder.firstName,
                    lastName = passHolder.lastName,
                    imageData = passHolder.imageData,
                )
            },
        )
    }
}
