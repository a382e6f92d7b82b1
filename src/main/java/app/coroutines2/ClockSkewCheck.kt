/*
 * Checks, only while the dynamic-QR experiment is enabled, whether the loaded configuration
 * snapshot reports significant clock skew. If it does, it logs the skew and sends a warning event
 * to the tracker, and it always writes the result into the view model's UI state.
 */
package app.coroutines2

import yh.MixpanelTracker
import com.jalverex.dynamicqr.tracking.DynamicQrTrackingEvent
import com.jalverex.network.model.getOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ClockSkewCheck(
    private val viewModel: ValidationViewModel,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // When the experiment is off, it returns before any load and leaves showClockSkewWarning
        // as it was.
        if (!viewModel.isDynamicQrFeatureEnabledUseCase.isExperimentEnabled()) {
            return
        }
        // The load runs on the IO dispatcher, and forceRefresh is passed through unchanged.
        val result = withContext(Dispatchers.IO) {
            viewModel.dynamicQrConfigurationLoaderUseCase.load(forceRefresh)
        }
        val snapshot = result.getOrNull()
        // A failed load (getOrNull gives null) changes nothing, so any earlier warning state
        // stays.
        if (snapshot != null) {
            val hasSignificantClockSkew = snapshot.hasSignificantClockSkew(0.2)
            if (hasSignificantClockSkew) {
                viewModel.logger.log(
                    "ValidationViewModel: Significant clock skew detected (" + snapshot.clockSkewMillis + "ms)",
                )
                val event = DynamicQrTrackingEvent.ClockSkewWarningShown(snapshot.clockSkewMillis)
                (viewModel.trackingService as MixpanelTracker).trackEvent(event)
            }
            // The flag is written both ways, so a later check without skew clears an earlier
            // warning.
            viewModel.uiState.update {
                it.copy(showClockSkewWarning = hasSignificantClockSkew)
            }
        }
    }
}
