// Stands in for androidx.compose.runtime.snapshots.Snapshot (compose runtime 1.7.6), shortened to
// j2.p_2 (read only by Kotlin files).
package j2

typealias p_2 = androidx.compose.runtime.snapshots.Snapshot
