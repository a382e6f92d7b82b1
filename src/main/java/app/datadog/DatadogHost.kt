package app.datadog

import android.content.Context
import app.lifecycle2.LifecycleRegistrar
import lifecycle.ViewNameEventMapper

/**
 * The app side of Datadog RUM: the application context and the registrar that knows the activity
 * on top, from which RUM views are named.
 */
class DatadogHost(
    val context: Context,
    val datadogViewLifecycle: LifecycleRegistrar,
) {
    val viewEventMapper = ViewNameEventMapper(datadogViewLifecycle)
}
