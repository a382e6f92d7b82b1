package app.timing

import app.lifecycle.Api

/**
 * @param durationMillis: The delay time in milliseconds, must be > 0.
 */
class Delay @JvmOverloads constructor(
    logoutCoroutine: LogoutCoroutine,
    api: Api,
    val durationMillis: Int = 100,
    val repeat: Boolean = false,
) {
    /**
     * Zero or negative durations throw IllegalArgumentException during construction.
     */
    init {
        require(value = durationMillis > 0) {
            "durationMillis must be > 0."
        }
    }
}
