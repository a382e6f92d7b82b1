package com.jalverex.validation.domain.error

import com.jalverex.network.errors.UserError

/**
 * Error that is thrown when we want to reschedule with a setup that is not found
 *
 * @property message
 */
internal class SetupNotFoundError(override val message: String) : UserError(message)
