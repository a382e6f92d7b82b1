/*
 * A singleton FeverError that carries no message and no extra fields.
 */
package com.jalverex.network.errors

object InvalidProfileAndSetupConfigurationError : FeverError()
