package app.booking.model

/** Whether a validation was made with a connection or from the offline codes. */
enum class CodeType {
    ONLINE,
    OFFLINE,
}
