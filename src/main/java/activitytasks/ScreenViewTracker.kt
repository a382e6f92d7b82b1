/*
 * Logs a screen_view analytics event through FirebaseAnalytics each time the navigation controller
 * reports a destination change.
 */
package activitytasks

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.jalverex.feverpartners.v2.ui.activities.MainActivityV2
import com.google.android.gms.internal.measurement.i1_2
import com.google.firebase.analytics.FirebaseAnalytics

class ScreenViewTracker(private val activity: MainActivityV2) : j6.g_2 {
    override fun d(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val bundle = Bundle().apply {
            // The destination route becomes screen_name, and a null route is stored as null; the
            // controller and arguments are not used.
            putString("screen_name", destination.route)
        }
        val measurement = FirebaseAnalytics.getInstance(activity).a
        measurement.b(i1_2(measurement, null, "screen_view", bundle, false))
    }
}
