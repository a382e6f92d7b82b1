package com.jalverex.validation.domain.error

import com.jalverex.network.errors.UserError
import com.jalverex.validation.domain.models.ValidationData

/**
 * Error that is thrown when we want to validate a ticket for a different session type
 *
 * @property message
 */
internal class CodeAssignedToDifferentSessionTypeError(
    val data: ValidationData,
    override val message: String,
) : UserError(message)
