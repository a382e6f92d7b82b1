package com.jalverex.validation.domain.error

import com.jalverex.network.errors.UserError
import com.jalverex.validation.domain.models.ValidationData
import validation.result.ValidationWarning

/**
 * Error that is thrown when we want to validate a code where multiple validations are available and we need to select one
 *
 * @property data
 */
internal class MultipleValidationAvailableError(val data: ValidationData, val warning: ValidationWarning, message: String) :
    UserError(message)
