package app.cache.store

import com.jalverex.dynamicqr.domain.model.DynamicQrConfigSnapshot

/** One level of the dynamic QR configuration cache: a snapshot per partner id. */
interface QrCacheStorage {
    fun save(partnerId: String, snapshot: DynamicQrConfigSnapshot)

    fun get(partnerId: String): DynamicQrConfigSnapshot?

    fun clear()

    /** Same as [save]. */
    fun put(partnerId: String, snapshot: DynamicQrConfigSnapshot) = save(partnerId, snapshot)
}
