/*
 * Singleton AuthState that ErrorMapper passes to the application events on NonAuthorizedException.
 */
package app.flow

public data object Unauthorized : AuthState()
