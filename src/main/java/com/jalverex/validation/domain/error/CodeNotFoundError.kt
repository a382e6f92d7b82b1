package com.jalverex.validation.domain.error

import com.jalverex.network.errors.FeverError

/**
 * Error that is thrown when code is not found on db
 *
 */
internal class CodeNotFoundError : FeverError(message = "Code not found on DB")
