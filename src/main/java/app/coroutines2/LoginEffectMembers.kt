package app.coroutines2

import com.jalverex.network.errors.FeverError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import login.LoginState
import login.LoginViewModel
import subscription.Subscriptions

// The names the login screen's effects (MultiCaseSuspendLambda 15 and 16) read the login view model
// and its state by, handed on to their members.

/** The error the login error banner shows; kind 16 dismisses it 5 s after it appears. */
internal val LoginState.notice: FeverError? get() = error

/**
 * Every finished login of the screen (kind 15 collects it while the screen is shown); each one is
 * handed on to onLoginSuccessful as it is collected, as LoginViewModel.observeEvents does.
 */
internal val LoginViewModel.navigationEvents: Flow<Unit>
    get() = _events.receiveAsFlow().onEach { onLoginSuccessful() }

/** The topics the login screen subscribes to (kind 17). */
internal val LoginViewModel.subscriptions: Subscriptions get() = Subscriptions
