/*
 * Lists the inputs that the validation flow reacts to: scans and screen actions, user choices, and
 * the outcomes of requests. Each subtype is tagged with marker interfaces. RequestEvent subtypes
 * override requestKey, which links an outcome to the request it answers, in the same way that the
 * StartRequest and CancelRequest effects are keyed.
 */
package com.jalverex.validation.domain.codevalidation

import barcode.BarcodeResult
import com.jalverex.validation.domain.models.ValidationData
import com.jalverex.validation.domain.models.ValidationResult
import app.booking.model.Ticket

internal sealed class ValidationEvent {

    data class ProcessDynamicQR(
        val code: String,
        val isQuery: Boolean,
        override val requestKey: String,
    ) : ValidationEvent(), RequestEvent

    data object NavigateToSetupPressed : ValidationEvent(), ScreenEvent

    data class ValidateCode(
        val code: String,
        val isQuery: Boolean,
        override val requestKey: String,
    ) : ValidationEvent(), RequestEvent

    data class ValidationFailed(
        val code: String,
        val error: ValidationResult.Error,
        override val requestKey: String,
    ) : ValidationEvent(), RequestEvent

    /**
     * Carries no code or data, only the key of the request it ends.
     */
    data class UpdateRequired(override val requestKey: String) :
        ValidationEvent(), RequestEvent

    data class ValidationSucceeded(
        val code: String,
        val data: ValidationData,
        override val requestKey: String,
    ) : ValidationEvent(), RequestEvent

    data object ValidationDataSheetDismissed : ValidationEvent(), ScreenEvent

    data class QuerySucceeded(
        val data: ValidationData,
        override val requestKey: String,
    ) : ValidationEvent(), RequestEvent

    /**
     * isQuery defaults to false, so a scan validates unless a query is asked for, and
     * barcodeResult may be null.
     */
    data class CodeScanned(
        val code: String,
        val isQuery: Boolean = false,
        val barcodeResult: BarcodeResult?
    ) : ValidationEvent(), ScreenEvent

    data class WarningReceived(
        val warning: ValidationResult.Warning,
        override val requestKey: String,
    ) : ValidationEvent(), RequestEvent

    data object WarningPrimaryActionPressed : ValidationEvent(), UserActionEvent

    /**
     * Unlike the primary action, this one carries both UserActionEvent and ScreenEvent, so a check
     * for either kind matches it.
     */
    data object WarningSecondaryActionPressed : ValidationEvent(), UserActionEvent, ScreenEvent

    data class PartialValidationSelected(val ticketsToValidate: List<Ticket>) :
        ValidationEvent(), UserActionEvent

    data class ProfileSelected(val profileId: String) : ValidationEvent(), UserActionEvent
}
