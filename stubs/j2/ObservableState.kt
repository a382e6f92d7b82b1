// Stands in for androidx.compose.runtime.snapshots.StateObjectImpl (compose runtime 1.7.6, internal
// there) under the readable name j2.ObservableState.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package j2

typealias ObservableState = androidx.compose.runtime.snapshots.StateObjectImpl
