/*
 * Signals a failed decryption or an unsupported encryption schema, keeping any cause.
 */
package com.jalverex.dynamicqrsdk.exceptions

class DecryptionException(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause)
