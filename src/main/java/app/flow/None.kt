/*
 * AuthState value with no data, declared as a singleton data object.
 */
package app.flow

public data object None : AuthState()
