package app.kronos

/**
 * Pairs a wall-clock reading with how long ago NTP last synced.
 */
data class KronosTime(
    /**
     * The current time, in milliseconds since the Unix epoch
     */
    val posixTimeMs: Long,

    /**
     * The time passed since the last NTP sync, in milliseconds, or null.
     */
    val timeSinceLastNtpSyncMs: Long?,
)
