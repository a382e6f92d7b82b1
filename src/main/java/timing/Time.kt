/*
 * Captures wall-clock milliseconds and monotonic nanoseconds at construction by default.
 */
package timing

data class Time(
    val timestamp: Long = System.currentTimeMillis(),
    val nanoTime: Long = System.nanoTime()
)
