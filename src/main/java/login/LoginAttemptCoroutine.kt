/*
 * Runs a login through one of two use cases, guarded by the loading flag: it sets isLoading, sends
 * a Unit event on success or stores the error in state on failure, then clears isLoading.
 */
package login

import com.jalverex.network.model.fold
import kotlinx.coroutines.flow.update

internal suspend fun LoginViewModel.attemptLogin(username: String, password: String) {
    // Returns at once while a call is in flight, so a repeated tap starts no second login.
    if (state.value.isLoading) return
    _state.update { it.copy(isLoading = true) }
    loginUseCase.login(username, password).fold(
        onSuccess = { _events.trySend(Unit) },
        onError = { error -> _state.update { it.copy(loginError = error) } },
    )
    _state.update { it.copy(isLoading = false) }
}

internal suspend fun LoginViewModel.attemptAlternativeLogin(username: String, password: String) {
    if (state.value.isLoading) return
    _state.update { it.copy(isLoading = true) }
    alternativeLoginUseCase.loginWithAlternative(username, password).fold(
        onSuccess = { _events.trySend(Unit) },
        onError = { error -> _state.update { it.copy(loginError = error) } },
    )
    _state.update { it.copy(isLoading = false) }
}
