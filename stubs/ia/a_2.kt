// Shortened name of com.datadog.android.event.EventMapper (dd-sdk-android-core, not served):
// a(event) gives the event to keep (possibly changed) or null to drop it.
package ia

interface a_2<T : Any> {
    fun a(event: T): T?
}
