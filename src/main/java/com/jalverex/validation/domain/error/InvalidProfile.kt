/*
 * A UserError subclass that passes its message straight to the UserError constructor.
 */
package com.jalverex.validation.domain.error

import com.jalverex.network.errors.UserError

class InvalidProfile(override val message: String) : UserError(message)
