/*
 * Open base class for the error types, holding an optional private message that defaults to null.
 */
package com.jalverex.network.errors

open class FeverError(private val message: String? = null)
