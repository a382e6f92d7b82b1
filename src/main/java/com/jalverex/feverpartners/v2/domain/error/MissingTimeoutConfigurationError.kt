/*
 * Declares a singleton FeverError that carries no data of its own.
 */
package com.jalverex.feverpartners.v2.domain.error

import com.jalverex.network.errors.FeverError

object MissingTimeoutConfigurationError : FeverError()
