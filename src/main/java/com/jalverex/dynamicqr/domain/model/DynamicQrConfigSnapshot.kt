package com.jalverex.dynamicqr.domain.model

import com.jalverex.dynamicqrsdk.DynamicQrConfig
import kotlin.time.Duration

/**
 * Immutable snapshot of Dynamic QR configurations.
 * Represents a point-in-time copy of the configuration state.
 *
 * @property partnerId The partner ID this snapshot belongs to
 * @property configs List of Dynamic QR configurations
 * @property capturedAtEpochMilli Timestamp when this snapshot was captured (Unix epoch milliseconds)
 * @property clockSkewMillis Device clock skew in milliseconds (can be negative or positive)
 */
data class DynamicQrConfigSnapshot(
    val partnerId: String = "",
    val configs: List<DynamicQrConfig> = emptyList(),
    val capturedAtEpochMilli: Long = System.currentTimeMillis(),
    val clockSkewMillis: Long? = null,
) {
    /**
     * Checks if this snapshot is still fresh based on the given TTL.
     *
     * @param ttl Time-to-live duration
     * @return true if the snapshot is within TTL, false otherwise
     */
    fun isFresh(ttl: Duration): Boolean {
        // Age is measured on the device wall clock, so changing the system time shifts freshness
        // as well.
        val now = System.currentTimeMillis()
        // A capture time ahead of now gives a negative age, which counts as fresh. A zero TTL is
        // never fresh.
        val ageMillis = now - capturedAtEpochMilli
        return ageMillis < ttl.inWholeMilliseconds
    }

    /**
     * Checks if the clock skew exceeds a percentage of the shortest TOTP validity window.
     *
     * @param thresholdPercentage Skew percentage threshold (default: 0.20 = 20%)
     * @return true if the absolute skew exceeds the threshold
     */
    fun hasSignificantClockSkew(thresholdPercentage: Double = 0.20): Boolean {
        // Without a measured skew there is nothing to compare, so it is never significant. An
        // empty config list also returns false.
        val skewMs = clockSkewMillis ?: return false

        // Get minimum TOTP validity duration across all configs
        val minValidityDuration = configs
            .minOfOrNull { config ->
                val timeStepMs = config.totpConfig.timeStep.toMillis()
                // The accepted windows are the tolerance on each side plus the current step. For
                // example, a 30 s step with tolerance 1 gives 3 windows, which is 90,000 ms. At
                // the default 0.20 the threshold is 18,000 ms.
                val toleranceWindows = (config.totpConfig.timeWindowTolerance * 2) + 1
                timeStepMs * toleranceWindows
            } ?: return false

        // Calculate threshold: validity duration × percentage
        val thresholdMs = minValidityDuration * thresholdPercentage

        // Check if absolute skew exceeds threshold
        return kotlin.math.abs(skewMs) > thresholdMs
    }
}
