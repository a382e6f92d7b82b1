// Stands in for the comparator kotlin.comparisons.compareBy(vararg selectors) builds (kotlin-stdlib),
// as R8 merged it into one class with a kind, under the name comparators.SelectorComparator: values
// are ordered by the first selector, ties by the next one.
package comparators

class SelectorComparator(
    private val selectors: Array<out (Any?) -> Comparable<*>?>,
    @Suppress("unused") private val kind: Int,
) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValuesBy(a, b, *selectors)
}
