/*
 * A singleton FeverError with an empty body and a null message.
 */
package com.jalverex.network.errors

object MissingPlansError : FeverError()
