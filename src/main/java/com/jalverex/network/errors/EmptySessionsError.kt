/*
 * A stateless FeverError object, and every use of it shares this one instance.
 */
package com.jalverex.network.errors

object EmptySessionsError : FeverError()
