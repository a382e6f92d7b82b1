/*
 * Wraps a LoginSource for SSO login, with no behaviour of its own.
 */
package app.login2

import app.login.LoginSource

class SsoDependencies(
    val ssoService: LoginSource,
)
