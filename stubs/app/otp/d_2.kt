// Stands in for kotlin-onetimepassword's TimeBasedOneTimePasswordConfig (dev.turingcomplete:kotlin-onetimepassword
// 2.4.1) under the shortened name app.otp.d_2.
package app.otp

typealias d_2 = dev.turingcomplete.kotlinonetimepassword.TimeBasedOneTimePasswordConfig
