/*
 * A memberless FeverError singleton, created once and reused by every reference.
 */
package com.jalverex.network.errors

object MissingUserError : FeverError()
