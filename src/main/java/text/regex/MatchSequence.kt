package text.regex

/**
 * A [Sequence] of matches found in [input] by repeatedly calling [getNextMatch].
 */
internal class MatchSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: (CharSequence, Int) -> MatchResult?,
) : Sequence<MatchResult> {
    /**
     * Each call creates a new MatchIterator, so separate traversals keep separate positions.
     */
    override fun iterator(): Iterator<MatchResult> = MatchIterator(this)
}
