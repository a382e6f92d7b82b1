/*
 * Closed set of authentication states; ForceUpdate carries an optional server message.
 */
package app.flow

sealed class AuthState {
    data class ForceUpdate(public val message: String?) : AuthState()
}
