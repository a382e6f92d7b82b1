// Stands in for androidx.compose.runtime.snapshots.SnapshotStateObserver (compose runtime 1.7.6)
// under the readable name j2.StateObserver.
package j2

typealias StateObserver = androidx.compose.runtime.snapshots.SnapshotStateObserver
