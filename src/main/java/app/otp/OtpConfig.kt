/*
 * Holds digit count and HMAC algorithm; negative digit counts throw IllegalArgumentException.
 */
package app.otp

open class OtpConfig(
    val codeDigits: Int,
    val hmacAlgorithm: HmacAlgorithm
) {
    init {
        require(codeDigits >= 0) { "Number of code digits must be positive." }
    }
}
