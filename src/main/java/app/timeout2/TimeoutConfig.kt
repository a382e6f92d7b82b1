/*
 * Holds one TimeoutExperiment instance as a read-only property.
 */
package app.timeout2

import coroutine.TimeoutLoader as TimeoutExperiment

class TimeoutConfig(
    val timeoutExperiment: TimeoutExperiment
)
