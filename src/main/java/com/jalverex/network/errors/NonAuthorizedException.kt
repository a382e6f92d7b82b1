/*
 * A singleton IOException with no message or cause, and unlike the other error types here it does
 * not extend FeverError.
 */
package com.jalverex.network.errors

import java.io.IOException

object NonAuthorizedException : IOException()
