package validation

import app.booking.model.Ticket

/**
 * What one validation call sends beside the code and the saved selection: the multiple-validation
 * config, the warnings already acknowledged and the tickets picked for a partial validation.
 */
class ValidationSettings(
    val multipleValidationConfig: MultipleValidationConfig,
    val avoidWarnings: Set<String> = emptySet(),
    val ticketsToValidate: List<Ticket>? = null,
)
