// Stands in for lifecycle types (lifecycle-common) under shortened names read by Kotlin files:
// h0_2 = LifecycleOwner.
package androidx.lifecycle

typealias h0_2 = LifecycleOwner
