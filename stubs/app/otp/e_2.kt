// Stands in for dev.turingcomplete.kotlinonetimepassword.TimeBasedOneTimePasswordGenerator
// (kotlin-onetimepassword 2.4.1, not in the build), shortened to app.otp.e_2: a = generate(Instant),
// the RFC 6238 code of the time step holding that instant.
package app.otp

import java.nio.ByteBuffer
import java.time.Instant
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class e_2(private val secret: ByteArray, private val config: d_2) {

    fun a(timestamp: Instant): String {
        val counter = timestamp.toEpochMilli() / config.timeStepUnit.toMillis(config.timeStep)
        val mac = Mac.getInstance(config.hmacAlgorithm.macAlgorithm)
        mac.init(SecretKeySpec(secret, "RAW"))
        val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array())
        val offset = hash.last().toInt() and 0xf
        val binary = ((hash[offset].toInt() and 0x7f) shl 24) or ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or (hash[offset + 3].toInt() and 0xff)
        var modulo = 1
        repeat(config.codeDigits) { modulo *= 10 }
        return (binary % modulo).toString().padStart(config.codeDigits, '0')
    }
}
