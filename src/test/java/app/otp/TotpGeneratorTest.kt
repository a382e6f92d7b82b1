package app.otp

import java.time.Instant
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/** The tree's TOTP copy (used by the dynamic QR TotpValidator) against the RFC 6238 test vectors. */
class TotpGeneratorTest {
    private fun code(secret: String, algorithm: HmacAlgorithm, seconds: Long) =
        TotpGenerator(secret.toByteArray(), TimeBasedOtpConfig(30, TimeUnit.SECONDS, 8, algorithm))
            .generateCode(Instant.ofEpochSecond(seconds))

    @Test
    fun eachAlgorithmGivesTheRfcCode() {
        assertEquals("94287082", code("12345678901234567890", HmacAlgorithm.SHA1, 59))
        assertEquals("46119246", code("12345678901234567890123456789012", HmacAlgorithm.SHA256, 59))
        assertEquals(
            "90693936",
            code("1234567890123456789012345678901234567890123456789012345678901234", HmacAlgorithm.SHA512, 59)
        )
    }

    @Test
    fun shortCodesArePaddedWithZeros() {
        assertEquals("07081804", code("12345678901234567890", HmacAlgorithm.SHA1, 1111111109))
    }
}
