// Stands in for kotlin-onetimepassword's TimeBasedOneTimePasswordGenerator (dev.turingcomplete:kotlin-onetimepassword
// 2.4.1) under the shortened name app.otp.e_2: a(instant) = generate(instant).
package app.otp

import dev.turingcomplete.kotlinonetimepassword.TimeBasedOneTimePasswordConfig
import dev.turingcomplete.kotlinonetimepassword.TimeBasedOneTimePasswordGenerator
import java.time.Instant

class e_2(secret: ByteArray, config: TimeBasedOneTimePasswordConfig) : TimeBasedOneTimePasswordGenerator(secret, config) {
    fun a(instant: Instant): String = generate(instant)
}
