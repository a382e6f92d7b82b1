package com.jalverex.validation.domain.error

import com.jalverex.network.errors.UserError

/**
 * Error that is thrown when we want to validate all cluster pending validations with a profile that is not authorized
 *
 * @property message
 */
internal class ProfilesRequiredForPlanError(override val message: String) : UserError(message)
