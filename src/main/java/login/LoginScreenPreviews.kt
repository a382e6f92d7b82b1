package login

import androidx.compose.runtime.Composer

/**
 * The login screen preview as lowered callers call it: LoginScreenPreview(composer, changed) draws
 * LoginScreenContent's login preview content (variant 0: fixed username, password and password
 * entry mode).
 */
object LoginScreenPreviews {
    @JvmStatic
    fun LoginScreenPreview(composer: Composer, changed: Int) {
        LoginScreenContent(0.toByte(), 0).invoke(androidx.compose.runtime.q_2.of(composer), changed)
    }
}
