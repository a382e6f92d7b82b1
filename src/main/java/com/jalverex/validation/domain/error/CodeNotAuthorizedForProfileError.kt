package com.jalverex.validation.domain.error

import com.jalverex.network.errors.UserError

/**
 * Error that is thrown when we want to validate a ticket with a profile that is not authorized
 *
 * @property message
 */
internal class CodeNotAuthorizedForProfileError(override val message: String) : UserError(message)
