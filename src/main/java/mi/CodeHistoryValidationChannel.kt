package mi

/** Whether the entry was made online or synced from offline; UNKNOWN for any other value. */
enum class CodeHistoryValidationChannel(val value: String) {
    ONLINE("online"),
    OFFLINE("offline"),
    UNKNOWN("unknown"),
}
