/*
 * Loads a timeout configuration from an experiment, applies it to the network timeout settings,
 * then opens the main screen. Call this from a coroutine, because it suspends.
 */
package app.timeout3

import androidx.lifecycle.ViewModel
import app.callbacks.DeviceUtils
import app.navigation.ActivityNavigation
import timeout.TimeoutConfig
import app.timeout2.TimeoutConfig as GetTimeoutConfiguration
import com.jalverex.network.model.intercept
import app.navigationevents.NavigationEvent
import com.jalverex.feverpartners.v2.ui.activities.MainActivityV2

class TimeoutViewModel(
    private val navigation: ActivityNavigation,
    private val getTimeoutConfiguration: GetTimeoutConfiguration,
    internal val networkTimeoutConfiguration: TimeoutConfig,
    private val deviceUtils: DeviceUtils,
) : ViewModel() {

    suspend fun resolveTimeouts() {
        // The navigation step below runs only after this load call returns, so the main screen
        // opens after the timeouts have been handled.
        getTimeoutConfiguration.timeoutExperiment.loadTimeoutConfiguration()
            .intercept {
                networkTimeoutConfiguration.update(it)
            }
        navigation.navigate(NavigationEvent.OpenScreen(MainActivityV2::class.java, true))
    }
}
