/*
 * Couples the raw HMAC secret bytes with their code configuration.
 */
package app.otp

open class OtpKey(
    val secret: ByteArray,
    val config: OtpConfig
)
