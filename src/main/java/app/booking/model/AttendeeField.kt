package app.booking.model

/** The attendee's name part a booking question asks for (nominative tickets). */
enum class AttendeeField {
    FIRST_NAME,
    LAST_NAME,
}
