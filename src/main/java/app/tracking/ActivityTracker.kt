/*
 * Registers itself for the application's activity lifecycle callbacks on construction and tracks
 * which ComponentActivity is current. It also gives each created ComponentActivity a result
 * launcher whose callback passes the result to events. Launchers are kept per activity and removed
 * when that activity is destroyed.
 */
package app.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.activity.ComponentActivity

import d.c_2

import activity.contracts.e_2

import validation.ValidationContextProvider

import java.util.LinkedHashMap

import sq.l0_2
import sq.n0_2

class ActivityTracker(application: Application) : ValidationContextProvider, Application.ActivityLifecycleCallbacks {
    var currentActivity: Activity? = null
    val launchers = LinkedHashMap<Activity, c_2<*>>()
    val events: l0_2<Any?> = n0_2.b(0, 1, null, 5)

    init {
        application.registerActivityLifecycleCallbacks(this)
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is ComponentActivity) {
            currentActivity = activity
            // Registration happens in onActivityCreated because AndroidX rejects
            // registerForActivityResult once the activity has reached STARTED.
            val l = activity.registerForActivityResult(
                e_2(),
                { granted -> events.r(granted) }
            )
            launchers[activity] = l
        }
    }
    override fun onActivityDestroyed(activity: Activity) {
        // The current reference is cleared only if it points at the destroyed activity, since
        // another activity may already have replaced it.
        if (currentActivity == activity) {
            currentActivity = null
        }
        launchers.remove(activity)
    }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    /**
     * Starting an activity again makes it current, for example when the user returns to an earlier
     * screen.
     */
    override fun onActivityStarted(activity: Activity) {
        if (activity is ComponentActivity) {
            currentActivity = activity
        }
    }
    override fun onActivityStopped(activity: Activity) {}
}
