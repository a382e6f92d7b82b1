/*
 * A step-1 character progression whose equality, hash and text ignore the step. EMPTY is a shared
 * empty instance.
 */
package util.ranges

public class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive, 1) {

    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean =
            other is CharRange && (isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last)

    override fun hashCode(): Int =
            if (isEmpty()) -1 else (31 * first.toInt() + last.toInt())

    override fun toString(): String = "$first..$last"

    companion object {
        /**
         * Code 1 above code 0 makes first > last, so isEmpty returns true.
         */
        public val EMPTY: CharRange = CharRange(1.toChar(), 0.toChar())
    }
}
