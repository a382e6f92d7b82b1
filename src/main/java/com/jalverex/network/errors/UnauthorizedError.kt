/*
 * Open, subclassable FeverError that takes no arguments and always passes the same fixed message
 * string up to its base.
 */
package com.jalverex.network.errors

open class UnauthorizedError() : FeverError("")
