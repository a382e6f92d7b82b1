package mi

/** Whether a history entry succeeded, as the API names it; UNKNOWN for any other value. */
enum class CodeHistoryOutcome(val value: String) {
    SUCCESS("success"),
    ERROR("error"),
    UNKNOWN("unknown"),
}
