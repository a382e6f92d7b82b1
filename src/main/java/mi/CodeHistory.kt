package mi

/** One page of a code's history; nextCursor is null on the last page. */
data class CodeHistory(
    val entries: List<CodeHistoryEntry>,
    val nextCursor: String?,
)
