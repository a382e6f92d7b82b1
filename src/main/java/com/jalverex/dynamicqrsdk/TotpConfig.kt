package com.jalverex.dynamicqrsdk

import java.time.Duration

/**
 * TOTP configuration settings.
 */
data class TotpConfig(
    val timeStep: Duration,
    val digits: Int,
    val algorithm: HashingAlgorithm,
    val timeWindowTolerance: Int,
    val base64Secret: String
)
