package com.jalverex.validation.domain.error

import com.jalverex.network.errors.UserError

/**
 * Error that is thrown when we are not able to communicate with access control at first
 *
 * @property message
 */
internal class AccessControlServiceDownError(override val message: String) : UserError(message)
