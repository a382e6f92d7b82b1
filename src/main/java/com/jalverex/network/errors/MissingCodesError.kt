/*
 * A memberless FeverError singleton whose message stays at the null default.
 */
package com.jalverex.network.errors

object MissingCodesError : FeverError()
