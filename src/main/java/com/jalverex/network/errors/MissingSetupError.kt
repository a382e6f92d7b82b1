/*
 * A shared FeverError instance that adds no fields to its base class.
 */
package com.jalverex.network.errors

object MissingSetupError : FeverError()
