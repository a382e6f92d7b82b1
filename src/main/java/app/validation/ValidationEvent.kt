/*
 * Closed set of validation events: cases carrying data are nested here, while data-free singleton
 * cases are data objects in sibling files, which the sealed hierarchy requires to share this
 * package and module. An exhaustive when over ValidationEvent must cover both kinds.
 */
package app.validation

import app.booking.model.Ticket
import barcode.BarcodeResult
import com.jalverex.validation.domain.models.ValidationData
import com.jalverex.validation.domain.models.ValidationResult

sealed class ValidationEvent {
    data class ValidateCode(
        val code: String,
        val isQuery: Boolean
    ) : ValidationEvent()

    /**
     * Only this case defaults isQuery to false; barcodeResult has no default and must be passed,
     * even as null.
     */
    data class CodeScanned(
        val code: String,
        val isQuery: Boolean = false,
        val barcodeResult: BarcodeResult?
    ) : ValidationEvent()

    data class ProcessDynamicQR(
        val code: String,
        val isQuery: Boolean
    ) : ValidationEvent()

    data class PartialValidationSelected(
            val ticketsToValidate: List<Ticket>
    ) : ValidationEvent()

    data class ValidationSucceeded(
        val code: String,
        val data: ValidationData
    ) : ValidationEvent()

    data class ValidationFailed(
        val code: String, val error: ValidationResult.Error
    ) : ValidationEvent()

    data class QuerySucceeded(
        val data: ValidationData
    ) : ValidationEvent()

    data class WarningReceived(
        val warning: ValidationResult.Warning
    ) : ValidationEvent()

    data class ProfileSelected(val profileId: String) : ValidationEvent()
}
