// Stands in for members of served library types under the one-letter names app.dispatch.SwitchLambda
// reads (extensions in its package): Lifecycle.addObserver (a). The Compose members it reads are in
// ComposeInternalsMembers.kt.
package app.dispatch

/** Lifecycle.addObserver */
fun androidx.lifecycle.Lifecycle.a(observer: androidx.lifecycle.LifecycleObserver) {
    addObserver(observer)
}
