package com.jalverex.validation.domain.error

import com.jalverex.network.errors.UserError
import com.jalverex.validation.domain.models.ValidationData
import validation.result.ValidationWarning

/**
 * Error thrown when the validation process requires an additional action before transitioning to valid status.
 *
 * @param data possible data that was updated during the flow.
 * @param warnings surfaced warnings to the user fixed as part of the flow.
 * @param message the user visible reason for this specific error.
 */
internal class CodeRequiresActionError(
    val data: ValidationData,
    val warnings: List<ValidationWarning>,
    message: String,
) : UserError(message)
