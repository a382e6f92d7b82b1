// Stands in for com.datadog.android.rum.tracking.ComponentPredicate (Datadog RUM, not served) under
// the name app.rum.fragment.ComponentPredicate: which components are tracked and under what name.
package app.rum.fragment

interface ComponentPredicate<T> {
    fun accept(component: T): Boolean

    fun componentName(component: T): String
}
