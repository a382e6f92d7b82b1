/*
 * Holds a recorded error in one of two forms, both with throwable, message and thread dumps; Logs
 * adds thread name, timestamp and logger name.
 */
package app.logs

/**
 * Representation of recorded errors.
 */
sealed class ReportEvent {

    data class Rum(
        val throwable: Throwable,
        val message: String,
        val threads: List<ThreadDump>
    ) : ReportEvent()

    data class Logs(
        val threadName: String,
        val throwable: Throwable,
        val timestamp: Long,
        val message: String,
        val loggerName: String,
        val threads: List<ThreadDump>
    ) : ReportEvent()

}
