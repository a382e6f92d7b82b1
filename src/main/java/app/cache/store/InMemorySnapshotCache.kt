/*
 * Holds one config snapshot per partner id in a concurrent map for the life of the object; saving
 * replaces any earlier snapshot for that id, and clear drops them all.
 */
package app.cache.store

import com.jalverex.dynamicqr.domain.model.DynamicQrConfigSnapshot
import java.util.concurrent.ConcurrentHashMap

internal class InMemorySnapshotCache : QrCacheStorage {
    private val snapshots = ConcurrentHashMap<String, DynamicQrConfigSnapshot>()

    override fun save(partnerId: String, snapshot: DynamicQrConfigSnapshot) {
        snapshots[partnerId] = snapshot
    }

    override fun get(partnerId: String): DynamicQrConfigSnapshot? {
        return snapshots[partnerId]
    }

    override fun clear() {
        snapshots.clear()
    }
}
