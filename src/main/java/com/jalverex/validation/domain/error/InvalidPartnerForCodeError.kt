package com.jalverex.validation.domain.error

import com.jalverex.network.errors.UserError

/**
 * Error that is thrown when we want to validate a ticket with a partner not owner of it
 *
 * @param userMessage
 */
internal class InvalidPartnerForCodeError(userMessage: String) : UserError(userMessage)
