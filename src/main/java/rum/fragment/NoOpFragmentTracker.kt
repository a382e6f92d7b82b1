/*
 * An ActivityFragmentTracker whose register and unregister calls have no effect on the activity.
 */
package rum.fragment

import android.app.Activity
import sdk.InternalSdkCore

internal class NoOpFragmentTracker : ActivityFragmentTracker {
    override fun register(activity: Activity, sdkCore: InternalSdkCore) {
        // NO - OP
    }

    override fun unregister(activity: Activity) {
        // NO - OP
    }
}
