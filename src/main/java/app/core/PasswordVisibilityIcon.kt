/*
 * Shows the password field's trailing lock icon, whose style reflects whether the password is
 * visible.
 */
package app.core

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalverex.feverpartners.R

/** Trailing icon of the password field; a click shows or hides the password. */
@Composable
fun PasswordVisibilityIcon(
    isPasswordVisible: Boolean,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick) {
        // Outlined when visible, filled when hidden; the description is the password hint and
        // stays the same in both states.
        Icon(
            imageVector = if (isPasswordVisible) Icons.Outlined.Lock else Icons.Filled.Lock,
            contentDescription = stringResource(R.string.login_screen__password_hint),
        )
    }
}
