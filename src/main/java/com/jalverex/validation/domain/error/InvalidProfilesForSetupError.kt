package com.jalverex.validation.domain.error

import com.jalverex.network.errors.UserError

/**
 * Error that is thrown when we want to reschedule with an invalid profile for the new setup
 *
 * @property message
 */
internal class InvalidProfilesForSetupError(override val message: String) : UserError(message)
