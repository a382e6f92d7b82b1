/*
 * Holds one question's label, response, attendee field and code id, with type defaulting to TEXT.
 */
package app.booking.model

data class BookingQuestion(
    val questionLabel: String? = null,
    val response: String? = null,
    val type: QuestionType = QuestionType.TEXT,
    val nominativeType: AttendeeField? = null,
    val codeId: Long? = null,
)
