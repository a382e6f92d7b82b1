/*
 * Builds the login screen in Jetpack Compose: a background image with a dimming layer, then either
 * a PIN-entry layout or a username/password form, chosen from the LoginState step and nfcUid. The
 * composables read everything from LoginState and hand every user action to a callback, so changes
 * appear only once the caller updates the state. LoginScreen places AppLogo, LoginForm and
 * OrSeparator, and keeps the one piece of local state: the last error, kept so the top banner
 * still has content while it slides out. Children of the root Box are drawn in order, so the error
 * banner and help dialog sit above the form.
 */
package app.core

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui.AppAnimatedVisibility
import app.ui.AppTextFieldColors
import app.ui.LabeledBox
import app.ui.textfield.LoginTextField
import coil.compose.rememberAsyncImagePainter
import com.jalverex.feverpartners.R
import login.ButtonFactory
import login.LoginMode
import login.LoginState
import login.PinScreen

/**
 * Fits the logo into a full-width box 100dp tall and moves it up by 120dp with offset; offset
 * moves only the drawing, so the weighted parent Box still centers and sizes it as if it had not
 * moved.
 */
@Composable
internal fun AppLogo(modifier: Modifier = Modifier) {
    val painter = painterResource(R.drawable.ic_fever_access_logo)

    // The caller's modifier comes first in the chain, so whatever the caller passes is applied
    // before the offset, padding and size set here.
    LabeledBox(
        painter = painter,
        label = "Northgate logo",
        modifier =
            modifier.offset(y = (-120).dp)
                .padding(horizontal = 24.dp)
                .height(100.dp)
                .fillMaxWidth(),
        contentScale = ContentScale.Fit,
    )
}

/**
 * Holds no state of its own; it draws from LoginState and forwards events. The username field is
 * always present and the password field is added only in PASSWORD_ENTRY. The action button calls
 * onLoginClicked in both steps, so moving from USERNAME_ENTRY to PASSWORD_ENTRY is left to
 * whatever handles that callback.
 */
@Composable
internal fun LoginForm(
    modifier: Modifier,
    state: LoginState,
    focusManager: FocusManager,
    onUsernameChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onPasswordVisibilityIconClicked: () -> Unit,
    onLoginClicked: () -> Unit,
    onLoginErrorDismissed: () -> Unit,
) {
    val colors = AppTheme.colors

    // One color set is built per composition and passed to both fields, so the username and
    // password fields share container, border and text colors.
    val textFieldColors =
        AppTextFieldColors(
            containerColor = colors.colorSurface,
            contentColor = colors.colorOnSurface,
            supportingContentColor = colors.colorOnSurfaceVariant,
            focusedBorderColor = colors.primary,
        )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val columnModifier =
            Modifier.fillMaxWidth()
                .padding(vertical = 4.dp)

        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            LoginTextField(
                value = state.username,
                onValueChange = onUsernameChanged,
                modifier = Modifier.testTag("UsernameInput"),
                label = { Text(stringResource(R.string.login_screen__username_hint)) },
                isError = state.isUsernameError,
                keyboardOptions =
                    KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction =
                            if (state.currentStep == LoginMode.PASSWORD_ENTRY) {
                                ImeAction.Next
                            } else {
                                ImeAction.Done
                            },
                    ),
                keyboardActions =
                    KeyboardActions(
                        onDone = {
                            if (state.currentStep != LoginMode.PASSWORD_ENTRY) {
                                // Focus is cleared before the submit callback runs, so the field
                                // is no longer focused when the login request starts.
                                focusManager.clearFocus()
                                onLoginClicked()
                            }
                        },
                        onNext = { focusManager.moveFocus(FocusDirection.Down) },
                    ),
                colors = textFieldColors,
            )

            // The password field exists only in this step; when the step changes it leaves the
            // composition, and whatever text it shows comes back from state.password if it
            // returns.
            if (state.currentStep == LoginMode.PASSWORD_ENTRY) {
                LoginTextField(
                    value = state.password,
                    onValueChange = onPasswordChanged,
                    modifier = Modifier.testTag("PasswordInput"),
                    label = { Text(stringResource(R.string.login_screen__password_hint)) },
                    trailingIcon = {
                        PasswordVisibilityIcon(
                            isPasswordVisible = state.isPasswordVisible,
                            onClick = onPasswordVisibilityIconClicked,
                        )
                    },
                    isError = state.isPasswordError,
                    visualTransformation =
                        if (state.isPasswordVisible) {
                            VisualTransformation.None
                        } else {
                            PasswordVisualTransformation()
                        },
                    keyboardOptions =
                        KeyboardOptions(
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Done,
                        ),
                    keyboardActions =
                        KeyboardActions(
                            onAny = {
                                focusManager.clearFocus()
                                onLoginClicked()
                            },
                        ),
                    colors = textFieldColors,
                )
            }

            // The label depends on the step. NFC_LOGIN maps to an empty string; LoginScreen
            // reaches this form in NFC_LOGIN only when nfcUid is null, because a non-null nfcUid
            // shows the PIN layout instead.
            val actionButtonText =
                when (state.currentStep) {
                    LoginMode.USERNAME_ENTRY -> {
                        stringResource(R.string.login_screen__action_continue)
                    }

                    LoginMode.PASSWORD_ENTRY -> {
                        stringResource(R.string.login_screen__action_singin)
                    }

                    LoginMode.NFC_LOGIN -> {
                        ""
                    }
                }
            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                text = actionButtonText,
                loading = state.isLoading,
                onClick = onLoginClicked,
            )

            OrSeparator(
                Modifier.padding(vertical = 4.dp),
            )

            // Enabled only while NFC is active and no login is in progress; for example,
            // isNfcActive true with isLoading true leaves it disabled. Its click goes to
            // onLoginErrorDismissed, which LoginScreen binds to onBackClicked.
            ButtonFactory(
                text = stringResource(R.string.login_screen__login_with_identification_card),
                enabled = state.isNfcActive && !state.isLoading,
                onClick = onLoginErrorDismissed,
            )
        }
    }
}

@Suppress(
    "LongMethod",
    "LongParameterList",
    "CyclomaticComplexMethod",
)
/**
 * The root Box layers the background image, a dimming layer, either the PIN layout or the form,
 * the animated error banner and the help dialog. Later children draw over earlier ones.
 */
@Composable
fun LoginScreen(
    state: LoginState,
    onUsernameChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onPasswordVisibilityIconClicked: () -> Unit,
    onLoginClicked: () -> Unit,
    onLoginErrorDismissed: () -> Unit,
    onPinDigitClicked: (Int) -> Unit = {},
    onPinBackspaceClicked: () -> Unit = {},
    onCancelClicked: () -> Unit = {},
    onBackClicked: () -> Unit = {},
    onIdentificationClicked: () -> Unit = {},
) {
    // Read once into a local so the visibility check, the PIN error flag and the saved copy below
    // all use the same value within one composition.
    val loginError = state.loginError
    val focusManager = LocalFocusManager.current
    val colors = AppTheme.colors
    val painter =
        rememberAsyncImagePainter(
            model = R.drawable.ic_login_background,
            contentScale = ContentScale.Crop,
        )

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        LabeledBox(
            painter = painter,
            label = "background image",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        // Draws backgroundForeground at half opacity over the image, dimming it beneath everything
        // that follows.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(colors.backgroundForeground.copy(alpha = 0.5f)),
        )

        // Both specs use 300 ms and the same easing, so the banner's slide and fade start and
        // finish together.
        val slideAnimationSpec = tween<IntOffset>(300, easing = FastOutSlowInEasing)
        val fadeAnimationSpec = tween<Float>(300, easing = FastOutSlowInEasing)

        // The PIN layout needs both conditions; NFC_LOGIN with a null nfcUid falls through to the
        // form branch.
        if (state.currentStep == LoginMode.NFC_LOGIN && state.nfcUid != null) {
            Column(
                modifier = Modifier.fillMaxSize().systemBarsPadding(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This weighted Box and the weighted Spacer below split the spare height equally,
                // so PinScreen sits in the vertical middle and the logo is centered in the space
                // above it.
                Box(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    AppLogo()
                }

                PinScreen(
                    pin = state.nfcPin,
                    isLoading = state.isLoading,
                    hasError = loginError != null,
                    backEnabled = !state.isLoading,
                    backspaceEnabled = state.nfcPin.isNotEmpty() && !state.isLoading,
                    onNumberClick = onPinDigitClicked,
                    onBackspaceClick = onPinBackspaceClicked,
                    onBackClick = onCancelClicked,
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 12.dp),
                )

                Spacer(Modifier.weight(1f))

                Text(
                    text = state.footerText,
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .padding(top = 12.dp, bottom = 8.dp),
                    color = AppTheme.colors.textColorTertiary,
                    textAlign = TextAlign.Center,
                )
            }
        } else {
            // imePadding shrinks this area while the keyboard is open, so the weighted logo box
            // gives up height first and the form and footer stay above the keyboard.
            Box(
                modifier = Modifier.fillMaxSize().imePadding().systemBarsPadding(),
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    Box(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        AppLogo()
                    }

                    // Unlike the PIN layout there is no weighted spacer below, so the form and
                    // footer rest at the bottom and the logo box takes the rest of the height.
                    LoginForm(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        state = state,
                        focusManager = focusManager,
                        onUsernameChanged = onUsernameChanged,
                        onPasswordChanged = onPasswordChanged,
                        onPasswordVisibilityIconClicked = onPasswordVisibilityIconClicked,
                        onLoginClicked = onLoginClicked,
                        onLoginErrorDismissed = onBackClicked,
                    )

                    Text(
                        text = state.footerText,
                        modifier =
                            Modifier.fillMaxWidth()
                                .padding(horizontal = 12.dp)
                                .padding(top = 12.dp, bottom = 8.dp),
                        color = AppTheme.colors.textColorTertiary,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }

        // Keeps the last error so it stays visible while the banner animates out
        var savedError by remember {
            // remember runs this initializer only on the first composition; later values come only
            // from the assignment below.
            mutableStateOf(loginError)
        }
        // While an error is present it is copied on every recomposition, so savedError holds the
        // latest one; once loginError turns null the copy keeps the old error for the exit
        // animation.
        if (loginError != null) {
            savedError = loginError
        }
        // Visibility follows the live error while the content uses the saved copy, which is what
        // lets the banner fade out still showing its text.
        val errToShow = loginError != null
        AppAnimatedVisibility(
            visible = errToShow,
            modifier = Modifier.align(Alignment.TopCenter)
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.statusBars),
            enter =
                slideInVertically(
                    animationSpec = slideAnimationSpec,
                    initialOffsetY = { -it },
                ) + fadeIn(animationSpec = fadeAnimationSpec),
            exit =
                slideOutVertically(
                    animationSpec = slideAnimationSpec,
                    targetOffsetY = { -it },
                ) + fadeOut(animationSpec = fadeAnimationSpec),
        ) {
            // Dismissing only reports the event; the banner hides once the caller's state sets
            // loginError to null.
            LoginErrorDialog(
                state = state,
                error = savedError,
                onDismiss = onLoginErrorDismissed,
            )
        }

        // The dialog stays while the flag is true; a dismiss request goes to
        // onIdentificationClicked, and it closes only once the caller clears the flag.
        if (state.showIdentificationCardHelpDialog) {
            LottieDialog(
                onDismissRequest = onIdentificationClicked,
            )
        }
    }
}

/**
 * Two 1dp lines with equal weight share the width left after the text, so the text is centered
 * between lines of equal length.
 */
@Composable
internal fun OrSeparator(modifier: Modifier) {
    val colors = AppTheme.colors
    val typography = AppTheme.typography

    // fillMaxWidth is appended to the caller's modifier, so the row always spans the full width on
    // top of any padding passed in.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            modifier =
                Modifier.weight(1f)
                    .height(1.dp)
                    .background(colors.textColorPrimary),
        )

        Text(
            text = stringResource(R.string.login_screen__or_separator),
            modifier = Modifier.padding(horizontal = 8.dp),
            color = colors.textColorSecondary,
            style = typography.bodyMedium,
        )

        Box(
            modifier =
                Modifier.weight(1f)
                    .height(1.dp)
                    .background(colors.textColorPrimary),
        )
    }
}
