package com.jalverex.dynamicqrsdk

/**
 * Hashing algorithm configuration for TOTP.
 */
enum class HashingAlgorithm {
    /**
     * Hash used for TOTP generation, chosen per session through TotpConfig.algorithm.
     */
    SHA1, SHA256, SHA512
}
