package com.jalverex.validation.domain.error

import com.jalverex.network.errors.UserError

/**
 * Generic error that is thrown when we want to validate a code
 *
 * @param userMessage
 */
internal class InvalidCodeError(userMessage: String) : UserError(userMessage)
