// Stands in for kotlin-onetimepassword's HmacAlgorithm (dev.turingcomplete:kotlin-onetimepassword 2.4.1)
// under the shortened name app.otp.a_2.
package app.otp

typealias a_2 = dev.turingcomplete.kotlinonetimepassword.HmacAlgorithm
