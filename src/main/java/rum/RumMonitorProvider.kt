/*
 * Looks up the RumMonitor stored for an SdkCore in a map read under its own lock. When none is
 * stored, it returns a no-op monitor and logs a user-facing warning.
 */
package rum

import app.monitor.NoOpRumMonitor
import sdk.InternalLogger
import sdk.SdkCore
import sdk.internal.InternalSdkCore

object RumMonitorProvider {

    private val monitors: MutableMap<SdkCore, RumMonitor> = mutableMapOf()

    fun monitorFor(sdkCore: SdkCore): RumMonitor {
        synchronized(monitors) {
            var monitor = monitors[sdkCore]

            // The warning is logged only when the core is an InternalSdkCore.
            if (monitor == null) {
                (sdkCore as? InternalSdkCore)?.internalLogger?.log(
                    InternalLogger.Level.WARN,
                    InternalLogger.Target.USER,
                    {
                        "The RUM feature is disabled for SdkCore instance " +
                            "with name: ${sdkCore.name}. Make sure you configured and " +
                            "enabled RUM first."
                    },
                )
                // The fallback is not stored, so each later call for this core warns again and
                // gets a new instance.
                monitor = NoOpRumMonitor()
            }

            return monitor
        }
    }
}
