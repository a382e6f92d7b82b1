// Shortened name of the Crashlytics key sanitizer (firebase-crashlytics, not served): a(max, s)
// trims the value and cuts it to at most max characters.
package xm

object b_2 {
    @JvmStatic
    fun a(maxLength: Int, value: String?): String? {
        val trimmed = value?.trim() ?: return null
        return if (trimmed.length > maxLength) trimmed.substring(0, maxLength) else trimmed
    }
}
