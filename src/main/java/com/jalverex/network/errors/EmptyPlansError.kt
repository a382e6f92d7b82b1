/*
 * A singleton FeverError built without arguments, so its message stays at the null default.
 */
package com.jalverex.network.errors

object EmptyPlansError : FeverError()
