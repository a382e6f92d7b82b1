package com.jalverex.validation.domain.error

import com.jalverex.network.errors.UserError
import com.jalverex.validation.domain.models.ValidationData
import validation.result.ValidationWarning

/**
 * Error that is thrown when we want to validate all cluster pending validations
 *
 * @property data
 */
internal class ClusterValidateAllError(val data: ValidationData?, val warnings: List<ValidationWarning>, message: String) :
    UserError(message)
