/*
 * Presents a matcher's groups as a collection, from index 0 (the whole match) up to groupCount.
 * Each group is built on demand from the matcher.
 */
package text.regex

internal class MatchGroupCollection(
    private val result: MatcherMatchResult
) : AbstractCollection<MatchGroup?>() {
    override val size: Int get() = result.matcher.groupCount() + 1
    /**
     * An unmatched group has start and end of -1, giving the empty range -1 until -1, whose last
     * is -2, so null is returned.
     */
    operator fun get(index: Int): MatchGroup? = result.matcher.let { matcher ->
        return (matcher.start(index) until matcher.end(index)).let { range ->
            if (range.last >= 0) MatchGroup(matcher.group(index), range) else null
        }
    }

    public override fun contains(element: MatchGroup?): Boolean {
        return super.contains(element)
    }

    public override fun isEmpty(): Boolean = false

    override fun iterator() = indices.asSequence().map(::get).iterator()
}
