// Stands in for shortened names of compose runtime 1.7.6 snapshot types: c0_2 =
// androidx.compose.runtime.snapshots.StateObjectImpl (internal there; see app.dispatch members:
// d(kind) = isReadIn), x_2 = SnapshotStateObserver.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package j2

typealias c0_2 = androidx.compose.runtime.snapshots.StateObjectImpl

typealias x_2 = androidx.compose.runtime.snapshots.SnapshotStateObserver
