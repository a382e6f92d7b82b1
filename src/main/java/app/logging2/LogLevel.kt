package app.logging2

/**
 * Priority of a log line. [value] follows android.util.Log's priorities, so levels compare by it
 * (CompositeLogger drops every level below DEBUG).
 */
enum class LogLevel(val value: Int) {
    TRACE(2),
    DEBUG(3),
    INFO(4),
    ERROR(6),
}
