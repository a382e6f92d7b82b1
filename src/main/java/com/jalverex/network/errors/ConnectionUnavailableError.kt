/*
 * Error type whose reason string is passed up unchanged as FeverError's stored message.
 */
package com.jalverex.network.errors

class ConnectionUnavailableError(reason: String) : FeverError(reason)
