package com.jalverex.dynamicqrsdk

/**
 * Configuration for decryption of encrypted QR code components.
 *
 * @property base64Key Base64-encoded key
 * @property nonceBytesLength Size of nonce/IV in bytes
 * @property schema Schema identifier
 */
data class CodeEncryptionConfig(
    val base64Key: String,
    val nonceBytesLength: Int,
    val schema: String
)
