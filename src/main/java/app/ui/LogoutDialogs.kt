/*
 * Shows a modal logout confirmation dialog with Logout and Cancel buttons. It is styled from theme
 * colours and typography, which default to the values provided by the surrounding composition
 * locals. Back presses, outside taps and dismiss requests are ignored, so the dialog leaves the
 * screen only when the caller reacts to onLogoutClick or onCancelClick.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.jalverex.feverpartners.R
import colors.ThemeColors
import theme.LocalThemeColors
import theme.ThemeTypography
import theme.localThemeTypography

@Composable
fun LogoutDialog(
    theme: ThemeColors = LocalThemeColors.current,
    typography: ThemeTypography = localThemeTypography(LocalTextStyle.current).current,
    onCancelClick: () -> Unit,
    onLogoutClick: () -> Unit,
) {
    AlertDialog(
        modifier = Modifier
            .padding(24.dp),
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        ),
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onLogoutClick) {
                // Logout fills AlertDialog's confirm slot and Cancel its dismiss slot. Both use
                // the button style and primary colour, so they differ only in text and callback.
                Text(
                    text = stringResource(R.string.logout),
                    style = typography.button,
                    color = theme.primary
                )
            }
        },
        dismissButton = {
            TextButton(onClick = onCancelClick) {
                Text(
                    text = stringResource(R.string.cancel),
                    style = typography.button,
                    color = theme.primary
                )
            }
        },
        text = {
            Text(
                text = stringResource(R.string.logout_message),
                style = typography.body,
                color = theme.text
            )
        }
    )
}
