/*
 * Holds the state of a validation flow in one data class. All fields are val, so a changed state
 * is a new instance, and the defaults describe an idle start with no result.
 */
package app.validation

import app.booking.model.Ticket
import com.jalverex.validation.domain.models.ValidationResult
import validation.MultipleValidationConfig
import validation.result.ValidationWarning

data class ValidationState(
    val status: ValidationStatus = ValidationStatus.IDLE,
    val validationResult: ValidationResult? = null,
    val lastCodeValidation: CodeValidation? = null,
    val currentWarningIndex: Int = 0,
    val warningsForced: Set<String> = emptySet(),
    val pendingProfileSelection: String? = null,
    val multipleValidationConfig: MultipleValidationConfig = MultipleValidationConfig(),
    val ticketsToValidate: List<Ticket>? = null,
    val isPartialValidationEnabled: Boolean = false
) {
    /**
     * Reads the warning at currentWarningIndex. The cast requires validationResult to be a
     * ValidationResult.Warning, and getOrNull returns null past the end, e.g. index 2 of two
     * warnings.
     */
    val currentWarning: ValidationWarning?
        get() = (validationResult as ValidationResult.Warning).warnings.getOrNull(currentWarningIndex)

    /** The warning shown now (see [currentWarning]). */
    fun currentWarning(): ValidationWarning? = currentWarning
}
