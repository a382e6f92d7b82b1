/*
 * Binds the login view model to a stateless LoginScreen overload. The model comes from Koin with
 * the success callback as its parameter, and its state flow is collected with lifecycle awareness.
 * Every user action is routed back to the model through small action objects.
 */
package app.core

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import login.LoginButtonActions
import login.LoginInputActions
import login.LoginViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun LoginScreen(
    onLoginSuccessful: () -> Unit,
    viewModel: LoginViewModel = koinViewModel(parameters = { parametersOf(onLoginSuccessful) })
) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Effects
    val activity = LocalContext.current as ComponentActivity

    // Keyed on Unit, this runs once while the composable stays in the composition: the model
    // receives the activity on entry and is told to release it in onDispose.
    DisposableEffect(Unit) {
        viewModel.onActivityAttached(activity)
        onDispose { viewModel.onActivityDetached() }
    }

    // Event observation runs in a coroutine tied to this composition, so it is cancelled when the
    // screen leaves.
    LaunchedEffect(Unit) {
        viewModel.observeEvents(activity)
    }



    // Each callback is an action object picked by an integer selector. The casts rely on those
    // classes implementing the matching function type, otherwise a ClassCastException is thrown
    // here.
    LoginScreen(
        state = state,
        onUsernameChanged = LoginInputActions(viewModel, 1) as (String) -> Unit,
        onPasswordChanged = LoginInputActions(viewModel, 2) as (String) -> Unit,
        onPasswordVisibilityIconClicked = LoginButtonActions(viewModel, 4) as () -> Unit,
        onLoginClicked = LoginButtonActions(viewModel, 5) as () -> Unit,
        onLoginErrorDismissed = LoginButtonActions(viewModel, 6) as () -> Unit,
        onPinDigitClicked = LoginInputActions(viewModel, 0) as (Int) -> Unit,
        onPinBackspaceClicked = LoginButtonActions(viewModel, 0) as () -> Unit,
        onCancelClicked = LoginButtonActions(viewModel, 1) as () -> Unit,
        onBackClicked = LoginButtonActions(viewModel, 2) as () -> Unit,
        onIdentificationClicked = LoginButtonActions(viewModel, 3) as () -> Unit,
    )
}
