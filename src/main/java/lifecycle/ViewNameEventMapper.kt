/*
 * Filters and renames view events. Events whose u.d contains data-logging.apigw are dropped by
 * returning null, and the rest get i.d set to the class name of the visible screen.
 */
package lifecycle

import androidx.lifecycle.Lifecycle
import app.lifecycle2.LifecycleRegistrar

class ViewNameEventMapper(
    private val datadogViewLifecycle: LifecycleRegistrar
) : ia.a_2<nb.n1_2> {
    override fun a(event: nb.n1_2): nb.n1_2? {
        if (event.u.d.contains("data-logging.apigw")) {
            return null
        }

        // Name of the first resumed and visible fragment, else of the current activity.
        val viewName: String? = datadogViewLifecycle.callback?.supportFragmentManager?.fragments
            ?.find { it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && it.isVisible }
            ?.javaClass?.simpleName
            ?: datadogViewLifecycle.callback?.javaClass?.simpleName

        // When no callback is registered, viewName is null and i.d keeps its earlier value.
        if (viewName != null) {
            event.i.d = viewName
        }

        return event
    }
}
