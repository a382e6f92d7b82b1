package mi

/** The kind of a history entry as the API names it; UNKNOWN for any other value. */
enum class CodeHistoryEntryType(val value: String) {
    VALIDATION("validation"),
    QUERY("query"),
    UNKNOWN("unknown"),
}
