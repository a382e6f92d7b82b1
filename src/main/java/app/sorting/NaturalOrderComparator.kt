/*
 * Compares Comparable values through their own compareTo in either direction, and offers shared
 * ascending and descending instances.
 */
package app.sorting

// order 0 sorts ascending, any other value sorts descending
class NaturalOrderComparator(private val order: Int) : Comparator<Comparable<Any>> {

    companion object {
        val ASCENDING = NaturalOrderComparator(0)
        val DESCENDING = NaturalOrderComparator(1)
    }

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        // Descending swaps the operands instead of negating the result, so a compareTo that
        // returns Int.MIN_VALUE still flips correctly.
        return when (order) {
            0 -> a.compareTo(b)
            else -> b.compareTo(a)
        }
    }

    /**
     * Any non-zero order, such as 5, counts as descending, so reversing it gives the shared
     * ASCENDING instance.
     */
    override fun reversed(): Comparator<Comparable<Any>> = when (order) {
        0 -> DESCENDING
        else -> ASCENDING
    }
}
