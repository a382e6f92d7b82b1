package app.timeout2

import coroutine.TimeoutExperiment

/**
 * Holds only the given TimeoutExperiment, with no other state or behaviour.
 */
internal class TimeoutConfig(
    val timeoutExperiment: TimeoutExperiment
)
