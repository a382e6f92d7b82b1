package validation.result

/**
 * A warning the backend answers a validation with: the user has to act on it (or acknowledge it)
 * before the code is validated. forceToken is what is sent back to force the validation past it.
 */
sealed class ValidationWarning {
    abstract val id: String
    abstract val title: String
    abstract val message: String
    abstract val forceToken: String
}
