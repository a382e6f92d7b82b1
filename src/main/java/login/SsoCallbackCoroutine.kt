/*
 * Exchanges an SSO authorization code on the IO dispatcher, hands a returned URL to
 * LoginInputActions(this, 4) or stores the error, and brackets the call with isLoading.
 */
package login

import com.jalverex.network.model.fold
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun LoginViewModel.handleSsoCallback(authorizationCode: String) {
    _state.update { it.copy(isLoading = true) }
    val ssoService = getSsoUrlUseCase.ssoService
    withContext(Dispatchers.IO) {
        ssoService.getSsoUrl(authorizationCode, "androidpartners://sso-callback")
    }.fold(
        onSuccess = { ssoUrl -> LoginInputActions(this, 4).invoke(ssoUrl) },
        onError = { error -> _state.update { it.copy(loginError = error) } },
    )
    // Reached after either fold branch, so loading clears on success and on error.
    _state.update { it.copy(isLoading = false) }
}
