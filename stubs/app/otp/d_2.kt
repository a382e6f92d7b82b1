// Stands in for kotlin-onetimepassword's TimeBasedOneTimePasswordConfig under the shortened name
// app.otp.d_2: the tree's own copy, TimeBasedOtpConfig(timeStep, unit, digits, algorithm).
package app.otp

typealias d_2 = TimeBasedOtpConfig
