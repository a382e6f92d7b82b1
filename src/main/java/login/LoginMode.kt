package login

/**
 * Step of the login screen. USERNAME_ENTRY asks only for the username (SSO on), PASSWORD_ENTRY for
 * username and password, NFC_LOGIN for the PIN of a scanned identification card.
 */
enum class LoginMode {
    USERNAME_ENTRY,
    PASSWORD_ENTRY,
    NFC_LOGIN,
}
