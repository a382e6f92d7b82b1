/*
 * Shows the login error as a tappable banner whose title and subtitle both depend on the error's
 * class. A connection error and too many attempts each get their own pair of strings, and every
 * other case, null included, shows the invalid-credentials pair. The whole banner calls onDismiss
 * when tapped. Only error chooses the text.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.jalverex.feverpartners.R
import com.jalverex.network.errors.ConnectionUnavailableError
import com.jalverex.network.errors.FeverError
import com.jalverex.network.errors.TooManyLoginAttemptsError
import login.LoginState

/**
 * Error banner of the login screen (the content of activitytasks/ContentLambda 4): a connection
 * error and too many attempts have their own title and subtitle, any other error reads as invalid
 * credentials. A tap dismisses it.
 */
@Composable
fun LoginErrorDialog(
    state: LoginState,
    error: FeverError?,
    onDismiss: () -> Unit,
) {
    val colors = AppTheme.colors
    val typography = AppTheme.typography
    // The title and subtitle use the same class checks, so they always come from the same case; a
    // null error reaches else and reads as invalid credentials.
    val title = stringResource(
        when (error) {
            is ConnectionUnavailableError -> R.string.generic_network_error_message
            is TooManyLoginAttemptsError -> R.string.error_login_too_many_attempts
            else -> R.string.login_screen__invalid_credentials
        }
    )
    val subtitle = stringResource(
        when (error) {
            is ConnectionUnavailableError -> R.string.login_screen__error_banner_subtitle_network
            is TooManyLoginAttemptsError -> R.string.login_screen__error_banner_subtitle_too_many
            else -> R.string.login_screen__error_banner_subtitle_credentials
        }
    )
    // Modifier order matters here: the outer padding is a margin outside both the tap area and the
    // background, and the inner padding sits inside the coloured box, so a tap on the margin does
    // not dismiss.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .testTag("LoginErrorBanner")
            .clickable(onClick = onDismiss)
            .background(colors.errorBackground, RoundedCornerShape(8.dp))
            .padding(12.dp),
    ) {
        // Both lines use the error foreground colour, and only their weight tells title from
        // subtitle.
        Text(text = title, color = colors.errorForeground, style = typography.bodySmBold)
        Text(text = subtitle, color = colors.errorForeground, style = typography.bodySmRegular)
    }
}
