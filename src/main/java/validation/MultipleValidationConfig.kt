package validation

/**
 * Disabled by default. minimumNumOfCodes stays null unless a threshold is given.
 * allowValidateAll is cleared when the user chooses to validate only the scanned code.
 */
data class MultipleValidationConfig(val isEnabled: Boolean = false, val minimumNumOfCodes: Int? = null, val allowValidateAll: Boolean = true)
