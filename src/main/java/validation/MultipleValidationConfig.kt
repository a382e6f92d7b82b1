package validation

/**
 * Disabled by default. minimumNumOfCodes stays null unless a threshold is given.
 */
data class MultipleValidationConfig(val isEnabled: Boolean = false, val minimumNumOfCodes: Int? = null)
