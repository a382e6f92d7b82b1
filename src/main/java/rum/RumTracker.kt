package rum

import app.monitor.MonitorSink

/* Holds the RUM monitor together with a stopped flag that is safe to read across threads. */
class RumTracker constructor(
    val rumMonitor: MonitorSink
) {

    /**
     * Volatile makes writes visible to other threads, but a read followed by a write is not
     * atomic.
     */
    @Volatile
    var stopped = false

    companion object
}
