// Shortened name of a Datadog RUM event (dd-sdk-android-rum, not served), with the two parts
// ViewNameEventMapper reads: u.d = the resource url, i.d = the view name.
package nb

class n1_2(
    @JvmField val u: Resource,
    @JvmField val i: View,
) {
    class Resource(@JvmField val d: String)

    class View(@JvmField var d: String?)
}
