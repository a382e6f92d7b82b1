// Shortened name of androidx.fragment.app.FragmentActivity (androidx.fragment, served) as
// LifecycleRegistrar and ViewNameEventMapper name the activity on top.
package host

typealias ActivityHost = androidx.fragment.app.FragmentActivity
