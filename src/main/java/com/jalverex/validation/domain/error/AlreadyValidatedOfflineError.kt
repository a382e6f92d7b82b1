package com.jalverex.validation.domain.error

import com.jalverex.network.errors.FeverError

/**
 * Error that is thrown when we want to validate an already validated ticket offline
 */
internal class AlreadyValidatedOfflineError : FeverError(message = "Already validate offline")
