// Stands in for dev.turingcomplete.kotlinonetimepassword.HmacAlgorithm (kotlin-onetimepassword, not
// served): the HMAC algorithms the tree's own TOTP copy (app/otp) signs with, by their JCA Mac name.
package app.otp

enum class HmacAlgorithm(val macAlgorithm: String) {
    SHA1("HmacSHA1"),
    SHA256("HmacSHA256"),
    SHA512("HmacSHA512")
}
