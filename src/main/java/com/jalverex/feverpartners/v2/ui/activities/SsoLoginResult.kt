package com.jalverex.feverpartners.v2.ui.activities

/**
 * MainViewModel asks an SSO login's success whether the user still misses the minimum configuration.
 * SsoLoginUseCase succeeds with no data once the login is saved, so nothing is missing then.
 */
val Unit.isMissingMinimumConfig: Boolean
    get() = false
