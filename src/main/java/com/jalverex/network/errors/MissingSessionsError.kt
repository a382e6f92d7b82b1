/*
 * A single FeverError object with no state and the default null message.
 */
package com.jalverex.network.errors

object MissingSessionsError : FeverError()
