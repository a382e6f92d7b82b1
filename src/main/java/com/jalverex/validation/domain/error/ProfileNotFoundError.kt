package com.jalverex.validation.domain.error

import com.jalverex.network.errors.UserError

/**
 * Error that is thrown when we want to reschedule with a profile that is not found
 *
 * @property message
 */
internal class ProfileNotFoundError(override val message: String) : UserError(message)
