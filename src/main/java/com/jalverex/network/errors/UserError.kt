/*
 * Open error exposing an overridable message, while the FeverError base message is left at its
 * null default.
 */
package com.jalverex.network.errors

open class UserError(
	open val message : String
) : FeverError()
