package app.ui

/** How a validation card is coloured (ValidationTypeCard): ok, warning or error. */
enum class ValidationCardState {
    NONE,
    Error,
    Invalid;

    companion object {
        /** The danger style a caller names as app.checkout.screen.Type.DANGER: the error colour. */
        @JvmField
        val DANGER = Invalid
    }
}
