/*
 * A FeverError singleton, constructed without arguments, so it has no message.
 */
package com.jalverex.network.errors

object MissingProfilesError : FeverError()
