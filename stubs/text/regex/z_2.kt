// Stands in for kotlin.text.StringsKt (kotlin-stdlib), shortened to text.regex.z_2: E = padStart
// with '0' (length first).
package text.regex

object z_2 {
    @JvmStatic
    fun E(length: Int, text: String): String = text.padStart(length, '0')
}
