/*
 * Produces time-based one-time codes: the instant becomes a count of elapsed time steps, that
 * count is signed with HMAC under the key's secret, and four hash bytes picked by the hash's own
 * last byte are reduced to the configured digit count.
 */
package app.otp

import java.nio.ByteBuffer
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.time.Instant
import java.util.concurrent.TimeUnit

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import kotlin.math.floor
import kotlin.math.pow

import text.regex.z_2

open class TotpGenerator(
    secret: ByteArray,
    config: TimeBasedOtpConfig
) {
    val key = OtpKey(secret, config)
    val timeConfig = config

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun generateCode(instant: Instant): String {
        val time = getIntervalCount(instant.toEpochMilli(), timeConfig)
        val codeDigits = key.config.codeDigits
        // A zero digit count returns an empty string before any MAC work.
        if (codeDigits <= 0) {
            return ""
        }
        // The count is written big-endian into eight bytes as the MAC message.
        val counter = ByteBuffer.allocate(8).putLong(0, time)
        val mac = Mac.getInstance(key.config.hmacAlgorithm.macAlgorithm)
        mac.init(SecretKeySpec(key.secret, "RAW"))
        val hash = mac.doFinal(counter.array())
        // The low nibble of the last hash byte selects the four bytes that form the code
        val offset = hash.last().toInt() and 0xf
        val truncated = ByteBuffer.allocate(4)
        for (i in 0 until 4) {
            truncated.put(i, hash[i + offset])
        }
        // Clearing the top bit keeps the int non-negative, so the remainder below is too.
        truncated.put(0, (truncated.get(0).toInt() and 0x7f).toByte())
        // Six digits give modulo 1,000,000.
        val code = truncated.getInt() % 10.0.pow(codeDigits).toInt()
        return z_2.E(codeDigits, code.toString())
    }

    private fun getIntervalCount(time: Long, config: TimeBasedOtpConfig): Long {
        return when (config.timeStep) {
            // A zero step puts every instant in interval 0; otherwise 90,000 ms with a 30-second
            // step gives floor(3.0) = 3.
            0L -> 0L
            else -> floor(
                time.toDouble() / TimeUnit.MILLISECONDS.convert(
                    config.timeStep,
                    config.timeStepUnit
                ).toDouble()
            ).toLong()
        }
    }
}
