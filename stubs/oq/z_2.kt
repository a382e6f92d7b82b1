// Stands in for kotlin.text.StringsKt (kotlin-stdlib), shortened to oq.z_2:
// y = indexOf$default(string), z = indexOfAny(chars), F = regionMatchesImpl.
package oq

/**
 * Each function calls the kotlin.text extension it stands in for.
 */
object z_2 {
    @JvmStatic
    fun y(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(string, if (mask and 2 != 0) 0 else startIndex, if (mask and 4 != 0) false else ignoreCase)

    @JvmStatic
    fun z(text: CharSequence, chars: CharArray, startIndex: Int, ignoreCase: Boolean): Int =
        text.indexOfAny(chars, startIndex, ignoreCase)

    @JvmStatic
    fun F(text: CharSequence, thisOffset: Int, other: CharSequence, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean =
        text.regionMatches(thisOffset, other, otherOffset, length, ignoreCase)
}
