package com.jalverex.login.domain.pkce

import com.jalverex.network.errors.FeverError

/**
 * Thrown when an SSO callback arrives but no PKCE verifier is held.
 */
class SsoVerifierUnavailableError : FeverError(
    message = "No PKCE verifier is held for this SSO callback",
)
