/*
 * Adapts a java.util.regex Matcher and its input to MatchResult. groups wraps the matcher in a
 * MatchGroupCollection, and groupValues builds one GroupValuesList on first access and then reuses
 * it.
 */
package text.regex

import java.util.regex.Matcher

internal class MatcherMatchResult(
    val matcher: Matcher,
    val input: CharSequence
) : MatchResult {
    /**
     * A collection of groups that were matched.
     */
    val groups: MatchGroupCollection = MatchGroupCollection(this)

    override val groupValues: List<String> get() {
        if (groupsCache == null)
            groupsCache = GroupValuesList(this)
        return groupsCache!!
    }

    private var groupsCache: GroupValuesList? = null
}
