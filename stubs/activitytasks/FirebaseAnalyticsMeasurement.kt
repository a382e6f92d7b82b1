// Stands in for FirebaseAnalytics' measurement instance (its private field, read as `a` by
// ScreenViewTracker) in firebase-analytics / play-services-measurement-api (served): b(task) runs
// an event task by handing the event to the served FirebaseAnalytics.logEvent.
package activitytasks

import com.google.android.gms.internal.measurement.i1_2
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsMeasurement(private val analytics: FirebaseAnalytics) {
    fun b(task: i1_2) {
        analytics.logEvent(task.name, task.params)
    }
}

val FirebaseAnalytics.a: FirebaseAnalyticsMeasurement
    get() = FirebaseAnalyticsMeasurement(this)
