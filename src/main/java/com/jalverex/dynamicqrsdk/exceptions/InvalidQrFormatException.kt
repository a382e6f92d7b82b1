/*
 * Plain Exception subclass with a message and an optional cause, null by default.
 */
package com.jalverex.dynamicqrsdk.exceptions

class InvalidQrFormatException(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause)
