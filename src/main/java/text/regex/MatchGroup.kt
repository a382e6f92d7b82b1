package text.regex

/** Represents a group found by a regex, including the group's value and range of indices. */
data class MatchGroup(
    /** The value of this group. */
    val value: String,

    /** The range of indices in the original string where the group was found. */
    val range: IntRange
)
