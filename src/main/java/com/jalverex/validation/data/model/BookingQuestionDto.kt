/*
 * Converts one JSON answer to a booking question into the domain BookingQuestion. The loose type
 * and nominative strings become enums, compared case-insensitively. Unknown values fall back to
 * TEXT or to no attendee field.
 */
package com.jalverex.validation.data.model

import com.squareup.moshi.Json
import app.booking.model.AttendeeField
import app.booking.model.BookingQuestion
import domain.QuestionType

data class BookingQuestionDto(
    @Json(name = "question_label") val questionLabel: String? = null,
    @Json(name = "response") val response: String? = null,
    @Json(name = "question_type") val type: String = "text",
    @Json(name = "question_nominative_ticket_configuration") val nominativeType: String? = null,
    @Json(name = "code_id") val codeId: Long? = null,
) {

    /**
     * Any value other than "image", in any case, maps to TEXT. The field itself defaults to "text"
     * when the key is absent.
     */
    private fun typeToDomain(value: String): QuestionType =
        when (value.lowercase()) {
            "image" -> QuestionType.IMAGE
            else -> QuestionType.TEXT
        }

    /**
     * A null or unrecognised value gives null, so the answer is not bound to an attendee field.
     * "FIRST_NAME" still matches because the input is lowercased first.
     */
    private fun nominativeTypeToDomain(value: String?): AttendeeField? =
        when {
            value?.lowercase() == "first_name" -> AttendeeField.FIRST_NAME
            value?.lowercase() == "last_name" -> AttendeeField.LAST_NAME
            else -> null
        }

    fun toDomain() = BookingQuestion(
        questionLabel,
        response,
        typeToDomain(type),
        nominativeTypeToDomain(nominativeType),
        codeId
    )
}
