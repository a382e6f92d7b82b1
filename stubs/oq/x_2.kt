// Stands in for kotlin.text.StringsKt (StringsJVM part, kotlin-stdlib), shortened to oq.x_2:
// k = String.regionMatches (arguments in the order the decompiled call gives them).
package oq

object x_2 {
    @JvmStatic
    fun k(text: String, thisOffset: Int, ignoreCase: Boolean, other: String, otherOffset: Int, length: Int): Boolean =
        text.regionMatches(thisOffset, other, otherOffset, length, ignoreCase)
}
