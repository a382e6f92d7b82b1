package login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.q_2

/**
 * The "login with identification card" button as the login form calls it; the button is
 * ButtonFactory.showButton, outlined in the accent colour while enabled (NFC on, nothing loading).
 */
@Composable
fun ButtonFactory(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    ButtonFactory.Companion.showButton(null, null, null, text, enabled, onClick, q_2.of(currentComposer), 0)
}
