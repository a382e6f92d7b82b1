package com.jalverex.validation.domain.error

import com.jalverex.network.errors.UserError

/**
 * Error that is thrown when code validation fails
 */
internal class ClusterValidatedTicketRescheduleNotAllowedError(
    message: String,
) : UserError(message)
