package com.jalverex.validation.domain.error

import com.jalverex.network.errors.UserError
import com.jalverex.validation.domain.models.ValidationData

/**
 * Error that is thrown when we want to validate a cancelled ticket
 *
 * @property data
 */
internal class CodeCancelledError(val data: ValidationData? = null, userMessage: String) : UserError(userMessage)
