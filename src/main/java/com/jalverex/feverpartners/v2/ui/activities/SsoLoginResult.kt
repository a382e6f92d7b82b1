package com.jalverex.feverpartners.v2.ui.activities

/**
 * MainViewModel asks an SSO login's success whether the user still misses the minimum configuration.
 * SsoLoginUseCase succeeds with no data once a fresh session is saved: the organization, place and
 * plans are chosen after login (as the password login goes on to onboarding), so they are missing.
 */
val Unit.isMissingMinimumConfig: Boolean
    get() = true
