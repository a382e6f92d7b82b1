// Stands in for dev.turingcomplete.kotlinonetimepassword.HmacAlgorithm (kotlin-onetimepassword 2.4.1,
// not in the build), shortened to app.otp.a_2: the HMAC of a TOTP generator by its JCA name.
package app.otp

enum class a_2(val macAlgorithm: String) {
    SHA1("HmacSHA1"),
    SHA256("HmacSHA256"),
    SHA512("HmacSHA512"),
}
