package app.validation

/** One-time outcome of a validation, emitted when the flow reaches a final status. */
sealed class ValidationOutcome {
    data object Success : ValidationOutcome()

    data object Error : ValidationOutcome()
}
