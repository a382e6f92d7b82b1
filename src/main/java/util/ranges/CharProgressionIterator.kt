/*
 * Walks character codes from first by step. It sets hasNext to false once finalElement is
 * returned, and any further nextChar call throws NoSuchElementException. For an empty progression,
 * nextChar starts at finalElement, so the first call throws.
 */
package util.ranges

import java.util.NoSuchElementException

internal class CharProgressionIterator(first: Char, last: Char, val step: Int) : CharIterator() {

    private val finalElement = last.toInt()

    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var nextChar = if (hasNext) first.toInt() else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = nextChar
        // Stopping needs an exact match, so it depends on last being reachable from first in whole
        // steps.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            nextChar += step
        }
        return value.toChar()
    }
}
