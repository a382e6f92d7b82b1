// Stands in for lifecycle types (lifecycle-common) under shortened names read by Kotlin files:
// h0_2 = LifecycleOwner, f0_2 = LifecycleObserver.
package androidx.lifecycle

typealias h0_2 = LifecycleOwner
typealias f0_2 = LifecycleObserver
