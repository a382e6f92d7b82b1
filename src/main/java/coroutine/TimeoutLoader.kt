package coroutine

import app.timeout.TimeoutConfig
import com.jalverex.network.model.Result

/**
 * Loads the timeouts to apply (ExperimentTimeoutLoader: from the timeouts experiment).
 */
interface TimeoutLoader {
    suspend fun loadTimeoutConfiguration(): Result<TimeoutConfig>
}
