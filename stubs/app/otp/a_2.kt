// Stands in for kotlin-onetimepassword's HmacAlgorithm under the shortened name app.otp.a_2.
package app.otp

typealias a_2 = HmacAlgorithm
