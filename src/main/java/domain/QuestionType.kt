package domain

/** The type of a booking question: the same enum as app.booking.model.QuestionType. */
typealias QuestionType = app.booking.model.QuestionType
