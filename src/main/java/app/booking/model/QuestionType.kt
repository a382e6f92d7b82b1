package app.booking.model

/** How the answer to a booking question is shown: as text, or as an image. */
enum class QuestionType {
    TEXT,
    IMAGE,
}
