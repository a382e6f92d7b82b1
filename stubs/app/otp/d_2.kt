// Stands in for dev.turingcomplete.kotlinonetimepassword.TimeBasedOneTimePasswordConfig
// (kotlin-onetimepassword 2.4.1, not in the build), shortened to app.otp.d_2: time step, its unit,
// code digits and HMAC.
package app.otp

import java.util.concurrent.TimeUnit

class d_2(
    val timeStep: Long,
    val timeStepUnit: TimeUnit,
    val codeDigits: Int,
    val hmacAlgorithm: a_2,
)
