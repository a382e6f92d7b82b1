package com.jalverex.validation.domain.error

import com.jalverex.network.errors.UserError

/**
 * Error that is thrown when validation fails because the code does not allow exit
 *
 * @param userMessage
 */
internal class CodeDoesNotAllowExitError(userMessage: String) : UserError(userMessage)
