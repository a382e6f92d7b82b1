/*
 * Checks a received TOTP string against codes built from a TotpConfig; each call builds a fresh
 * e_2 from the decoded Base64 secret, the time step in seconds, the digit count and the mapped
 * hash algorithm. validateTotp compares the code for the current instant first, then steps outward
 * one time step at a time, past before future, up to timeWindowTolerance steps, and logs a warning
 * when a neighbouring window matches. Any exception in either public method comes out as
 * TotpValidationException.
 */
package com.jalverex.dynamicqrsdk.totp

import com.jalverex.dynamicqrsdk.HashingAlgorithm
import com.jalverex.dynamicqrsdk.TotpConfig
import com.jalverex.dynamicqrsdk.exceptions.TotpValidationException
import com.jalverex.dynamicqrsdk.logging.DynamicQrLogger
import java.time.Instant
import java.util.Base64
import java.util.concurrent.TimeUnit
import app.otp.a_2
import app.otp.d_2
import app.otp.e_2

class TotpValidator(
    private val logger: DynamicQrLogger
) {
    companion object {
        private const val TAG = "TotpValidator"
    }

    private fun createTotpGenerator(config: TotpConfig): e_2 {
        val secretBytes = Base64.getDecoder().decode(config.base64Secret)
        val hmacAlgorithm = mapHashingAlgorithm(config.algorithm)
        val totpConfig = d_2(
            config.timeStep.seconds,
            TimeUnit.SECONDS,
            config.digits,
            hmacAlgorithm
        )

        return e_2(secretBytes, totpConfig)
    }

    /**
     * Maps the SDK's hash enum onto a_2 one to one; the when has no else branch, so a new
     * HashingAlgorithm value stops compilation until it is mapped here.
     */
    private fun mapHashingAlgorithm(algorithm: HashingAlgorithm): a_2 {
        return when (algorithm) {
            HashingAlgorithm.SHA1 -> a_2.SHA1
            HashingAlgorithm.SHA256 -> a_2.SHA256
            HashingAlgorithm.SHA512 -> a_2.SHA512
        }
    }

    @Throws(TotpValidationException::class)
    fun generateCurrentTotp(config: TotpConfig): String {
        return try {
            val totpGenerator = createTotpGenerator(config)
            val currentInstant = Instant.now()
            // The string e_2.a returns for this instant is the result; no neighbouring windows are
            // involved.
            totpGenerator.a(currentInstant)
        } catch (e: Exception) {
            throw TotpValidationException("TOTP generation failed: ${e.message}", e)
        }
    }

    @Throws(TotpValidationException::class)
    fun validateTotp(receivedTotp: String, config: TotpConfig): Boolean {
        return try {
            val totpGenerator = createTotpGenerator(config)
            val currentInstant = Instant.now()
            val currentCode = totpGenerator.a(currentInstant)

            if (currentCode == receivedTotp) {
                logger.debug(TAG, "TOTP valid in main time window. Instant: $currentInstant")
                return true
            }

            // Check neighbouring time windows, past first, then future
            val timeWindowTolerance = config.timeWindowTolerance
            // With timeStep 30 s and tolerance 2, the instants checked are now, now-30, now+30,
            // now-60, now+60; a tolerance of 0 or below makes the range empty, so only now is
            // checked.
            for (i in 1..timeWindowTolerance) {
                val pastInstant = currentInstant.minusSeconds(config.timeStep.seconds * i.toLong())
                val pastCode = totpGenerator.a(pastInstant)
                if (pastCode == receivedTotp) {
                    logger.warning(
                        TAG,
                        "TOTP valid but outside main time window (tolerance window used, " +
                            "past window $i). Instant: $pastInstant"
                    )
                    return true
                }

                val futureInstant = currentInstant.plusSeconds(config.timeStep.seconds * i.toLong())
                val futureCode = totpGenerator.a(futureInstant)
                if (futureCode == receivedTotp) {
                    logger.warning(
                        TAG,
                        "TOTP valid but outside main time window (tolerance window used, " +
                            "future window $i). Instant: $futureInstant"
                    )
                    return true
                }
            }

            // Reached when no checked window matched; a mismatch is reported as false, not as an
            // exception.
            return false

        } catch (e: Exception) {
            throw TotpValidationException("TOTP validation failed: ${e.message}", e)
        }
    }
}
