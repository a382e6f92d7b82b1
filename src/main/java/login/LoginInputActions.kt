/*
 * Holds the one-argument handlers that feed input, SSO results and login outcomes into the
 * LoginViewModel, chosen by kind. p1 is cast to the type each kind expects (Int, String, SsoUrl or
 * FeverError), and a mismatch throws ClassCastException. Kinds 3, 6 and the fallback ignore p1.
 * State changes go through compareAndSet retry loops on v.mutableState that copy only the touched
 * fields, and every call returns Unit.
 */
package login

import com.jalverex.login.data.model.SsoUrl
import com.jalverex.network.errors.FeverError
import com.jalverex.network.errors.UpdateRequiredError
import app.navigationevents.NavigationEvent
import app.navigation.ActivityNavigator

class LoginInputActions(
    val viewModel: LoginViewModel,
    val kind: Int,
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val num = p1 as Int
                val v = viewModel
                val st = v.state.value
                // A digit is appended only while fewer than 4 characters are stored and nothing is
                // loading. For example, "12" with 7 becomes "127", while "1234" ignores further
                // input. The Int is appended in its decimal form.
                if (st.pin.length < 4 && !st.isLoading) {
                    v.submitPin(st.pin + num)
                }
            }
            1 -> {
                val newUser = p1 as String
                val v = viewModel
                val st = v.mutableState
                // With SSO enabled, editing the username also empties the password and returns to
                // USERNAME_ENTRY. Otherwise only the username and its error flag change.
                if (v.state.value.ssoEnabled) {
                    var oldValue : LoginState
                    do {
                        oldValue = st.value
                    } while (
                        !st.compareAndSet(oldValue, oldValue.copy(
                            username = newUser,
                            password = "",
                            usernameError = false,
                            currentStep = LoginMode.USERNAME_ENTRY
                        ))
                    )
                } else {
                    var oldValue : LoginState
                    do {
                        oldValue = st.value
                    } while (
                        !st.compareAndSet(oldValue, oldValue.copy(
                            username = newUser,
                            usernameError = false
                        ))
                    )
                }
            }
            2 -> {
                // Only the password changes; passwordError is left as it was.
                val newPass = p1 as String
                val v = viewModel
                val st = v.mutableState
                var oldValue : LoginState
                do {
                    oldValue = st.value
                } while (
                    !st.compareAndSet(oldValue, oldValue.copy(
                        password = newPass
                    ))
                )
            }
            3 -> {
                // Moves to PASSWORD_ENTRY without checking the current step.
                val v = viewModel
                val st = v.mutableState
                var oldValue : LoginState
                do {
                    oldValue = st.value
                } while (
                    !st.compareAndSet(oldValue, oldValue.copy(
                        currentStep = LoginMode.PASSWORD_ENTRY
                    ))
                )
            }
            4 -> {
                val ssoUrl = p1 as SsoUrl
                val redirectTo = ssoUrl.redirectTo
                val v = viewModel
                // A non-blank redirectTo opens that URL through activityNavigation, which must be
                // an ActivityNavigator or the cast throws. A null, empty or whitespace-only
                // redirectTo falls back to PASSWORD_ENTRY.
                if (redirectTo != null && !redirectTo.isBlank()) {

                    (v.activityNavigation as ActivityNavigator)
                        .navigate(NavigationEvent.OpenUrl(ssoUrl.redirectTo))
                } else {
                    val st = v.mutableState
                    var oldValue : LoginState
                    do {
                        oldValue = st.value
                    } while (
                        !st.compareAndSet(oldValue, oldValue.copy(
                            currentStep = LoginMode.PASSWORD_ENTRY
                        ))
                    )
                }
            }
            5 -> {
                val error = p1 as FeverError
                // UpdateRequiredError is never stored in loginError; any other FeverError replaces
                // the current one.
                if (error !is UpdateRequiredError) {
                    val v = viewModel
                    val st = v.mutableState
                    var oldValue : LoginState
                    do {
                        oldValue = st.value
                    } while (
                        !st.compareAndSet(oldValue, oldValue.copy(
                            loginError = error
                        ))
                    )
                }
            }
            6 -> {
                // loginError is cleared first, so state is already free of the old error when
                // onLoginSuccessful is invoked.
                val v = viewModel
                val st = v.mutableState
                var oldValue : LoginState
                do {
                    oldValue = st.value
                } while (
                    !st.compareAndSet(oldValue, oldValue.copy(
                        loginError = null
                    ))
                )
                v.onLoginSuccessful.invoke()
            }
            7 -> {
                val error = p1 as FeverError
                // Same as kind 5, except that a stored error also clears the PIN so the next entry
                // starts empty. An UpdateRequiredError leaves the PIN intact.
                if (error !is UpdateRequiredError) {
                    val v = viewModel
                    val st = v.mutableState
                    var oldValue : LoginState
                    do {
                        oldValue = st.value
                    } while (
                        !st.compareAndSet(oldValue, oldValue.copy(
                            loginError = error,
                            pin = ""
                        ))
                    )
                }
            }
            else -> {
                // Any other kind behaves like kind 6.
                val v = viewModel
                val st = v.mutableState
                var oldValue : LoginState
                do {
                    oldValue = st.value
                } while (
                    !st.compareAndSet(oldValue, oldValue.copy(
                        loginError = null
                    ))
                )
                v.onLoginSuccessful.invoke()
            }
        }
        return Unit
    }
}
