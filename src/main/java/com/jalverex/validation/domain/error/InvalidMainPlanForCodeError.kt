package com.jalverex.validation.domain.error

import com.jalverex.network.errors.UserError
import com.jalverex.validation.domain.models.ValidationData

/**
 * Error that is thrown when we want to validate a ticket with a wrong plan
 *
 * @property message
 */
internal class InvalidMainPlanForCodeError(val data: ValidationData, override val message: String) : UserError(message)
