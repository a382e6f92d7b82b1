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
)
