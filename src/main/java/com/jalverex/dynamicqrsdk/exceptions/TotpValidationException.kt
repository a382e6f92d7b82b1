/*
 * Thrown by TotpValidator when generating or checking a code fails, wrapping the cause.
 */
package com.jalverex.dynamicqrsdk.exceptions

class TotpValidationException(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause)
