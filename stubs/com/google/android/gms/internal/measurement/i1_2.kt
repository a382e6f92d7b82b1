// Stands in for com.google.android.gms.internal.measurement.i1_2, the measurement task that logs
// one analytics event (play-services-measurement-api, served under obfuscated names): its
// measurement instance, origin, event name, parameters and a flag. Run by
// FirebaseAnalytics.a.b(task) (see activitytasks/FirebaseAnalyticsMeasurement.kt), which hands the
// event on to the served FirebaseAnalytics.logEvent.
package com.google.android.gms.internal.measurement

import android.os.Bundle

class i1_2(
    val measurement: Any?,
    val origin: String?,
    val name: String,
    val params: Bundle,
    val flag: Boolean,
)
