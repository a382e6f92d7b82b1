package login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The login view model's coroutines as blocks for viewModelScope.launch. kind picks the body of
 * LoginScreenCoroutine.kt: 0 checkSsoEnabled, 1 collectNfcState, 2 collectNfcEvents, else emitEvent.
 */
class LoginScreenCoroutine(
    val viewModel: LoginViewModel,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.checkSsoEnabled()
            1 -> viewModel.collectNfcState()
            2 -> viewModel.collectNfcEvents()
            else -> viewModel.emitEvent()
        }
    }
}

/**
 * Asks for the SSO address of username (SsoCallbackCoroutine.kt).
 */
class SsoCallbackCoroutine(
    val viewModel: LoginViewModel,
    val username: String,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleSsoCallback(username)
    }
}

/**
 * Logs in with username and password (kind 0) or with a card uid and its PIN (any other kind)
 * (LoginAttemptCoroutine.kt).
 */
class LoginAttemptCoroutine(
    val viewModel: LoginViewModel,
    val username: String,
    val password: String,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.attemptLogin(username, password)
            else -> viewModel.attemptAlternativeLogin(username, password)
        }
    }
}
