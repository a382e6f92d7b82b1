package mi

/** Entry or exit, as the API names it; UNKNOWN for any other value. */
enum class CodeHistoryAttendanceType(val value: String) {
    ENTRY("entry"),
    EXIT("exit"),
    UNKNOWN("unknown"),
}
