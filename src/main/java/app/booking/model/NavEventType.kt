package app.booking.model

/** Whether a code is validated at the entry or at the exit; stored by its ordinal. */
enum class NavEventType {
    ENTRY,
    EXIT,
}
