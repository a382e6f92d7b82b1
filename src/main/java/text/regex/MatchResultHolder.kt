/*
 * Wraps a single MatchResult so it can be passed around as match.
 */
package text.regex

internal class MatchResultHolder(val match: MatchResult)
