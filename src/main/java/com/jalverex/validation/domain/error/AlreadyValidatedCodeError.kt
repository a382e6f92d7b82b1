package com.jalverex.validation.domain.error

import com.jalverex.network.errors.UserError
import com.jalverex.validation.domain.models.ValidationData

/**
 * Error that is thrown when we want to validate an already validated ticket
 *
 * @property data
 */
internal class AlreadyValidatedCodeError(val data: ValidationData?, userMessage: String) : UserError(userMessage)
