/*
 * Models the outcome of validating a scanned barcode as a closed set of cases, so a `when` over
 * them can be exhaustive. The base class holds an optional message and barcode, which each case
 * passes up from its own fields. Only `Error` sets the message.
 */
package com.jalverex.validation.ui.model

import com.jalverex.validation.domain.models.ValidationData
import resources.ResultDefaults
import app.scanning.BarcodeResult as Barcode

/**
 * Result of validating a barcode: `Ok`, `Error`, `Warning`, `Query` or `None`.
 */
internal sealed class ValidationResult(
    open val message: String? = null,
    open val barcode: Barcode?
) {
    /**
     * @param data ValidationData related with this result
     */
    internal data class Ok(
        val data: ValidationData,
        override val barcode: Barcode?,
        val title: Int? = ResultDefaults.OK_TITLE
    ) : ValidationResult(barcode = barcode)

    /**
     * Only case whose data may be null, and its title is text rather than a resource-style Int.
     */
    internal data class Error(
        val title: String? = null,
        override val message: String? = null,
        val data: ValidationData?,
        override val barcode: Barcode?
    ) : ValidationResult(message = message, barcode = barcode)

    /**
     * The message is always null here, so callers read `warnings` instead.
     */
    internal data class Warning(
        val code: String,
        val data: ValidationData,
        val warnings: List<String>,
        val showBookingQuestions: Boolean,
        override val barcode: Barcode?
    ) : ValidationResult(message = null, barcode = barcode)

    /**
     * Unlike `Ok`, the title cannot be null.
     */
    internal data class Query(
        val data: ValidationData,
        override val barcode: Barcode?,
        val title: Int = ResultDefaults.QUERY_TITLE
    ) : ValidationResult(barcode = barcode)

    /**
     * Singleton with no barcode and no message.
     */
    internal data object None : ValidationResult(barcode = null)
}
