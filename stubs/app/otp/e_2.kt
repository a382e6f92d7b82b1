// Stands in for kotlin-onetimepassword's TimeBasedOneTimePasswordGenerator under the shortened name
// app.otp.e_2: the tree's own copy, TotpGenerator; a(instant) = generate(instant).
package app.otp

import java.time.Instant

class e_2(secret: ByteArray, config: TimeBasedOtpConfig) : TotpGenerator(secret, config) {
    fun a(instant: Instant): String = generateCode(instant)
}
