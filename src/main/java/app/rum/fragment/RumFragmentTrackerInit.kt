/*
 * When invoked with the SDK core, it builds a NavigationRumTracker.Tracker with the default flags,
 * but only when the "rum" feature, a navigation controller for the tracker's navHostId and a
 * FragmentActivity are all present; otherwise it does nothing. The new tracker registers callbacks
 * on the host activity and is stored in the shared fragmentTrackers map under that activity.
 */
package app.rum.fragment

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.places.di.RumFeature
import app.sdk.InternalSdkCore
import app.stub.StubFeature

class RumFragmentTrackerInit(
    val activity: Activity,
    val tracker: NavigationRumTracker,
) : (InternalSdkCore) -> Unit {
    override fun invoke(sdkCore: InternalSdkCore) {
        // A missing feature yields null here and skips tracking entirely.
        val datadog = (sdkCore.getFeature("rum") as StubFeature?)
            ?.unwrap<RumFeature>()

        val fragmentActivity = activity as? FragmentActivity
        val navController =
            NavigationRumTracker.findNavController(activity, tracker.navHostId)

        if (
            fragmentActivity != null &&
            navController != null &&
            datadog != null
        ) {
            val rumFragmentTracker =
                NavigationRumTracker.Tracker(
                    emitter = navController,
                    flags = RumFragmentTracker.DEFAULT_FLAGS,
                    componentPredicate = tracker.componentPredicate, feature = datadog,
                )

            rumFragmentTracker.registerCallbacks(tracker.hostActivity as FragmentActivity, sdkCore)
            tracker.fragmentTrackers[tracker.hostActivity] =
                rumFragmentTracker
            navController.b(tracker)
        }
    }
}
