/*
 * A sequence of characters from first toward last, moving by a nonzero step, iterated through
 * CharProgressionIterator. last is stored as the result of ProgressionMath.lastElement rather than
 * the bound passed in. Every empty progression equals every other one and hashes to -1.
 */
package util.ranges

import app.ui.ProgressionMath

public open class CharProgression internal constructor (
    first: Char,
    last: Char,
    step: Int
) : Iterable<Char> {

    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        // Int.MIN_VALUE is refused because negating it overflows, and toString negates the step of
        // descending progressions.
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    public val first: Char = first

    public val last: Char = ProgressionMath.lastElement(first.toInt(), last.toInt(), step).toChar()

    public val step: Int = step


    override fun iterator(): CharIterator = CharProgressionIterator(first, last, step)

    /**
     * Example: 'a' to 'c' with step -1 is empty, because a descending progression needs first >=
     * last.
     */
    public open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun equals(other: Any?): Boolean =
        other is CharProgression && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last && step == other.step)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (31 * first.toInt() + last.toInt()) + step)

    override fun toString(): String = if (step > 0) "$first..$last step $step" else "$first downTo $last step ${-step}"

    companion object
}
