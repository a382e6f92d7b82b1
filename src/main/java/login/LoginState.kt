/*
 * Immutable state of the login screen, replaced by copies in the view model's update calls.
 * Defaults describe an idle password step with no errors, NFC off and a fixed footer. Read-only
 * aliases at the end return the same fields under other names.
 */
package login

import com.jalverex.network.errors.FeverError

/**
 * Состояние экрана логина.
 */
data class LoginState(
    val username: String = "",
    val password: String = "",
    val usernameError: Boolean = false,
    val passwordError: Boolean = false,
    val isPasswordVisible: Boolean = false,
    val isLoading: Boolean = false,
    val loginError: FeverError? = null,
    val footer: String = "2023 @ Acme 2.41.0",
    val ssoEnabled: Boolean = false,
    val currentStep: LoginMode = LoginMode.PASSWORD_ENTRY,
    val nfcUid: String? = null,
    val pin: String = "",
    val isNfcActive: Boolean = false,
    val showIdentificationCardHelpDialog: Boolean = false,
    val statusMessage: String? = null,
    val isShaking: Boolean = false,
    val hasErrorPin: Boolean = false,
) {
    // The same fields under the names the screen code reads.
    val error: FeverError? get() = loginError
    val isUsernameError: Boolean get() = usernameError
    val isPasswordError: Boolean get() = passwordError
    /**
     * Reads pin, which each NFC scan resets to empty.
     */
    val nfcPin: String get() = pin
    val footerText: String get() = footer
}
