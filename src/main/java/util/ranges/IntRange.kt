/*
 * An inclusive integer range with step 1. All empty ranges compare equal and hash to -1.
 */
package util.ranges

public class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {

    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean =
            other is IntRange && (isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last)

    override fun hashCode(): Int =
            if (isEmpty()) -1 else (31 * first + last)

    override fun toString(): String = "$first..$last"

    companion object {
        /**
         * 1..0 is empty because first exceeds last; for example, IntRange(5, 3) equals EMPTY.
         */
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
