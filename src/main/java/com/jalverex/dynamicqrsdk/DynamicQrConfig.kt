package com.jalverex.dynamicqrsdk

import java.time.Instant

/**
 * All configuration required to decode Dynamic QR codes for a single session.
 *
 * @property sessionId Identifier for this QR configuration session
 * @property totpConfig Configuration for TOTP validation
 * @property codeEncryptionConfig Configuration for code decryption
 * @property createdAt Timestamp when this configuration was created
 */
data class DynamicQrConfig(
    val sessionId: String,
    val totpConfig: TotpConfig,
    val codeEncryptionConfig: CodeEncryptionConfig,
    val createdAt: Instant = Instant.now()
)
