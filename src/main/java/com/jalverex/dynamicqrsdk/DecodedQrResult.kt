package com.jalverex.dynamicqrsdk

import java.time.Instant

/**
 * Result containing decoded QR code data.
 *
 * @property accessCode The decrypted access code from the QR
 * @property decodedAt Timestamp when the decoding occurred
 */
data class DecodedQrResult(
    val accessCode: String,
    val decodedAt: Instant
)
