/*
 * Loads the timeout settings from the experiment manager's value for TimeoutsFlag.flag, read on
 * the Default dispatcher. A present value becomes Success holding a TimeoutConfig built from its
 * validation field. An absent value becomes Error with MissingTimeoutConfigurationError, so
 * callers get a Result rather than null.
 */
package coroutine

import app.flags.TimeoutsFlag
import app.timeout.TimeoutConfig
import com.jalverex.feverpartners.v2.data.model.ExperimentTimeoutDto
import com.jalverex.feverpartners.v2.domain.error.MissingTimeoutConfigurationError
import com.jalverex.network.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import optimizely.ExperimentManager

class ExperimentTimeoutLoader(private val experimentManager: ExperimentManager) : TimeoutLoader {

    override suspend fun loadTimeoutConfiguration(): Result<TimeoutConfig> {
        val timeoutValidationDto: ExperimentTimeoutDto? =
            withContext(Dispatchers.Default) {
                experimentManager.value(TimeoutsFlag.flag)
            }
        return if (timeoutValidationDto != null) {
            Result.Success(
                TimeoutConfig(
                    timeoutValidationDto.validation
                )
            )
        } else {
            Result.Error(MissingTimeoutConfigurationError)
        }
    }

}
