/*
 * Open error that exposes its message publicly and also hands the same string to FeverError's
 * private field.
 */
package com.jalverex.network.errors

open class MalformedJSONError(val message: String) :
    FeverError(message)
