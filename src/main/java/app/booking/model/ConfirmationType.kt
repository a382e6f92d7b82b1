package app.booking.model

/**
 * How a validation result is confirmed. Stored by ordinal under CONFIRMATION_TYPE, so the order
 * of the constants is kept.
 */
enum class ConfirmationType {
    SHOW,
    AUTO,
    NONE,
}
