/*
 * Adds a time step and its unit to OtpConfig; negative steps throw, zero is accepted.
 */
package app.otp

import java.util.concurrent.TimeUnit

open class TimeBasedOtpConfig(
    val timeStep: Long,
    val timeStepUnit: TimeUnit,
    codeDigits: Int,
    hmacAlgorithm: HmacAlgorithm
) : OtpConfig(codeDigits, hmacAlgorithm) {
    init {
        require(timeStep >= 0) { "Time step must have a positive value." }
    }
}
