/*
 * Holds the zero-argument click handlers of the login screen, one per kind, all acting on the
 * LoginViewModel. Each handler reads v.state for its decisions. It writes through v.mutableState
 * with a compareAndSet retry loop that copies only the fields it changes, so a concurrent update
 * to other fields is not overwritten. Some handlers launch coroutines in viewModelScope instead of
 * changing state directly, and every call returns Unit.
 */
package login

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoginButtonActions(
    val viewModel: LoginViewModel,
    val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            // Deletes the last PIN digit, so "123" becomes "12". An empty PIN or a loading state
            // leaves everything as it is.
            0 -> {
                val v = viewModel
                val st = v.state.value
                if (st.pin.isNotEmpty() && !st.isLoading) {
                    v.submitPin(st.pin.dropLast(1))
                }
            }
            1 -> {
                val v = viewModel
                // ssoEnabled comes from this snapshot taken before the loop, so the target step
                // stays the same if the loop retries.
                val st = v.state.value
                val m = v.mutableState
                var oldValue : LoginState
                // Resets to the first login step: clears the error, status message and PIN, and
                // picks USERNAME_ENTRY when SSO is enabled or PASSWORD_ENTRY otherwise.
                do {
                    oldValue = m.value
                } while (
                    !m.compareAndSet(oldValue, oldValue.copy(
                        loginError = null,
                        currentStep = if (st.ssoEnabled) LoginMode.USERNAME_ENTRY else LoginMode.PASSWORD_ENTRY,
                        statusMessage = null,
                        pin = ""
                    ))
                )
            }
            2 -> {
                val v = viewModel
                val st = v.state.value
                // This is ignored while loading. Without an active NFC session a
                // LoginScreenCoroutine with argument 1 is launched; with one, the
                // identification-card help dialog is shown instead.
                if (!st.isLoading) {
                    if (!st.isNfcActive) {

                        v.viewModelScope.launch(block = LoginScreenCoroutine(v, null, 1))
                    } else {
                        val m = v.mutableState
                        var oldValue : LoginState
                        do {
                            oldValue = m.value
                        } while (
                            !m.compareAndSet(oldValue, oldValue.copy(
                                showIdentificationCardHelpDialog = true
                            ))
                        )
                    }
                }
            }
            3 -> {
                val v = viewModel
                val m = v.mutableState
                var oldValue : LoginState
                do {
                    oldValue = m.value
                } while (
                    !m.compareAndSet(oldValue, oldValue.copy(
                        showIdentificationCardHelpDialog = false
                    ))
                )
            }
            4 -> {
                val v = viewModel
                val m = v.mutableState
                var oldValue : LoginState
                do {
                    // The new flag is derived from oldValue inside the loop, so a retry flips the
                    // latest value rather than a stale one.
                    oldValue = m.value
                } while (
                    !m.compareAndSet(oldValue, oldValue.copy(
                        isPasswordVisible = !oldValue.isPasswordVisible
                    ))
                )
            }
            5 -> {
                val v = viewModel
                val st = v.state.value
                val step = st.currentStep
                val password = st.password
                val username = st.username

                // The first step only checks the username, the second one validates both fields and logs in
                when (step.ordinal) {
                    0 -> {
                        v.viewModelScope.launch(block = SsoCallbackCoroutine(v, username, null))
                    }
                    1 -> {
                        // Both fields are checked and both error flags written even when one
                        // fails. Username "a" with an empty password sets only passwordError and
                        // launches nothing.
                        val b = username.isNotEmpty()
                        val b2 = password.isNotEmpty()
                        val m = v.mutableState
                        var oldValue : LoginState
                        do {
                            oldValue = m.value
                        } while (
                            !m.compareAndSet(oldValue, oldValue.copy(
                                usernameError = !b,
                                passwordError = !b2
                            ))
                        )

                        if (b && b2) {
                            v.viewModelScope.launch(block = LoginAttemptCoroutine(v, username, password, null, 0))
                        }
                    }
                }
            }
            else -> {
                // Every kind other than 0 to 5 just clears loginError.
                val v = viewModel
                val m = v.mutableState
                var oldValue : LoginState
                do {
                    oldValue = m.value
                } while (
                    !m.compareAndSet(oldValue, oldValue.copy(
                        loginError = null
                    ))
                )
            }
        }
        return Unit
    }
}
