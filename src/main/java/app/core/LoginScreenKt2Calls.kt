/*
 * Adapts the lowered call form of LoginScreen, with its untyped callback objects, composer and bit
 * masks, to the typed composable. Each callback becomes a Kotlin lambda, and the optional pin,
 * cancel, back and identification ones become no-ops when null or when their default bit is set.
 */
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.isDefault
import login.LoginState

/**
 * LoginScreen as lowered callers call it (LoginScreenContent's login preview):
 * LoginScreen(state, onUsernameChanged, onPasswordChanged, onPasswordVisibilityIconClicked,
 * onLoginClicked, onLoginErrorDismissed, onPinDigitClicked, onPinBackspaceClicked, onCancelClicked,
 * onBackClicked, onIdentificationClicked, composer, changed, default). A set default bit (6 to 10)
 * or a null callback leaves that callback at LoginScreen's own default.
 */
object LoginScreenKt2 {
    /**
     * The first five callbacks have no default bit and are always passed on; the last five may be
     * null.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun LoginScreen(
        state: LoginState,
        onUsernameChanged: gq.l_2<*, *>,
        onPasswordChanged: gq.l_2<*, *>,
        onPasswordVisibilityIconClicked: gq.a_2<*>,
        onLoginClicked: gq.a_2<*>,
        onLoginErrorDismissed: gq.a_2<*>,
        onPinDigitClicked: gq.l_2<*, *>?,
        onPinBackspaceClicked: gq.a_2<*>?,
        onCancelClicked: gq.a_2<*>?,
        onBackClicked: gq.a_2<*>?,
        onIdentificationClicked: gq.a_2<*>?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Wraps an optional no-argument callback and discards its result; with default holding 1
        // shl 7, which is 128, onPinBackspaceClicked becomes a no-op even if one was passed.
        fun action(f: gq.a_2<*>?, bit: Int): () -> Unit = if (f == null || isDefault(default, bit)) ({}) else ({ f(); Unit })
        // Runs the typed LoginScreen within the composer the caller passed.
        callComposable(composer) {
            // The two text callbacks are cast rather than wrapped, and the digit callback is cast
            // only when it is present and bit 6 is clear.
            LoginScreen(
                state = state,
                onUsernameChanged = onUsernameChanged as (String) -> Unit,
                onPasswordChanged = onPasswordChanged as (String) -> Unit,
                onPasswordVisibilityIconClicked = { onPasswordVisibilityIconClicked() },
                onLoginClicked = { onLoginClicked() },
                onLoginErrorDismissed = { onLoginErrorDismissed() },
                onPinDigitClicked =
                    if (onPinDigitClicked == null || isDefault(default, 6)) ({}) else (onPinDigitClicked as (Int) -> Unit),
                onPinBackspaceClicked = action(onPinBackspaceClicked, 7),
                onCancelClicked = action(onCancelClicked, 8),
                onBackClicked = action(onBackClicked, 9),
                onIdentificationClicked = action(onIdentificationClicked, 10),
            )
        }
    }
}
