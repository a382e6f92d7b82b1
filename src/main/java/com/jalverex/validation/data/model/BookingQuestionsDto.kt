package com.jalverex.validation.data.model

import com.squareup.moshi.Json
import app.booking.model.BookingQuestion
import app.booking.model.BookingQuestions
import java.util.UUID

data class BookingQuestionsDto(
    @Json(name = "answers_group_id") val answersGroupId: UUID? = null,
    @Json(name = "per_order_answers") val orderBookingQuestions: List<BookingQuestionDto>? = null,
    @Json(name = "per_ticket_answers") val ticketsBookingQuestions: List<BookingQuestionDto>? = null
) {

    /**
     * Returns null when the per-ticket list is absent, and an empty map when no entry has a
     * codeId. The earlier filter guarantees the !! never throws.
     */
    fun bookingQuestionByCodeId(): Map<Long, List<BookingQuestion>>? =
        ticketsBookingQuestions?.asSequence()
            ?.filter { it.codeId != null }
            ?.map { it.toDomain() }
            ?.groupBy { it.codeId!! }

    fun toDomain(): BookingQuestions? {
        val orderBookingQuestions =
            orderBookingQuestions?.map { it.toDomain() }.orEmpty()

        val ticketsBookingQuestions = ticketsBookingQuestions
            ?.mapNotNull { if (it.codeId == null) it.toDomain() else null }.orEmpty()

        val allBookingQuestions = ticketsBookingQuestions + orderBookingQuestions

        // Returns null rather than an empty BookingQuestions when neither list yields an answer.
        // Ticket answers precede order answers in the combined list.
        return if (allBookingQuestions.isNotEmpty()) BookingQuestions(
            answersGroupId,
            allBookingQuestions
        ) else null
    }
}
