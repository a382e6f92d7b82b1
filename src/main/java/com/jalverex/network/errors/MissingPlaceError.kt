/*
 * A stateless FeverError object that carries no message of its own.
 */
package com.jalverex.network.errors

object MissingPlaceError : FeverError()
