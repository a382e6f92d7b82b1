// Stands in for androidx.compose.runtime.snapshots.SnapshotKt (compose runtime 1.7.6), shortened to
// j2.r_2: c = the snapshot lock, i = the global write observers (private to the library, read by
// reflection).
package j2

object r_2 {
    private val snapshotKt: Class<*> = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")

    @JvmStatic
    val c: Any
        get() = snapshotKt.getDeclaredField("lock").apply { isAccessible = true }.get(null)

    @JvmStatic
    val i: List<*>
        get() = snapshotKt.getDeclaredField("globalWriteObservers").apply { isAccessible = true }.get(null) as List<*>
}
