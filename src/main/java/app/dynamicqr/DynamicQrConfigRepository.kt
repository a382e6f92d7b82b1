/*
 * Serves a partner's dynamic QR configuration snapshot by checking an in-memory store, then a
 * local store, then the network service. Every successful network result is written back into both
 * stores. Freshness is judged by each snapshot's isFresh against the shared cacheTtl. A forced
 * refresh skips both stores, and when a normal lookup's network call fails, the code falls back to
 * whichever stale snapshot it read earlier. Local-store reads and writes, and clearCache as a
 * whole, log exceptions instead of throwing them.
 */
package app.dynamicqr

import app.cache.store.QrCacheStorage
import app.dynamicqr.domain.DynamicQrConfigCache
import app.dynamicqr.service.DynamicQrConfigService
import app.logging.AppLogger
import com.jalverex.dynamicqr.domain.model.DynamicQrConfigSnapshot
import com.jalverex.network.model.Result
import kotlin.time.Duration

/**
 * Repository for managing dynamic QR configurations with a two-level cache strategy.
 * Implements DynamicQrConfigCache interface for partner-level configuration caching.
 */
class DynamicQrConfigRepository(
    private val dynamicQrConfigService: DynamicQrConfigService,
    private val memoryStorage: QrCacheStorage,
    private val localStorage: QrCacheStorage,
    private val cacheTtl: Duration,
    private val logger: AppLogger,
) : DynamicQrConfigCache {

    override suspend fun getConfigs(
        partnerId: String,
        acceptedProviders: ArrayList<String>,
        forceRefresh: Boolean,
    ): Result<DynamicQrConfigSnapshot> {
        // A forced refresh never reads either store, so unlike the normal path it gets no stale
        // fallback if the network call fails.
        if (forceRefresh) {
            logger.debug("DynamicQrConfigRepository: Force refresh requested for partner $partnerId")
            return fetchAndCache(partnerId, acceptedProviders)
        }
        val memorySnapshot = memoryStorage.get(partnerId)
        if (memorySnapshot?.isFresh(cacheTtl) == true) {
            logger.debug("DynamicQrConfigRepository: Returning fresh snapshot from memory cache for partner $partnerId (${memorySnapshot.configs.size} configs)")
            return Result.Success(memorySnapshot)
        }
        // A failing local read is treated like a miss, so the method still reaches the network
        // instead of throwing.
        val localSnapshot = try {
            localStorage.get(partnerId)
        } catch (ex: Exception) {
            logger.error(ex, "DynamicQrConfigRepository: Error reading from local cache")
            null
        }
        if (localSnapshot?.isFresh(cacheTtl) == true) {
            logger.debug("DynamicQrConfigRepository: Returning fresh snapshot from local cache for partner $partnerId (${localSnapshot.configs.size} configs)")
            // Promotes the local hit into memory so the next call within the TTL is answered from
            // the first level.
            memoryStorage.put(partnerId, localSnapshot)
            return Result.Success(localSnapshot)
        }
        logger.debug("DynamicQrConfigRepository: Cache miss or stale, fetching from network for partner $partnerId")
        val networkResult = fetchAndCache(partnerId, acceptedProviders)
        if (networkResult is Result.Error) {
            // Memory wins here: an expired memory snapshot is returned even when the local one is
            // newer, since the two are never compared.
            val staleSnapshot = memorySnapshot ?: localSnapshot
            if (staleSnapshot != null) {
                logger.debug("DynamicQrConfigRepository: Network failed, using stale cache as fallback for partner $partnerId")
                return Result.Success(staleSnapshot)
            }
        }
        return networkResult
    }

    override fun clearCache() {
        try {
            memoryStorage.clear()
            localStorage.clear()
            logger.debug("DynamicQrConfigRepository: Cleared all cached configurations")
        } catch (ex: Exception) {
            logger.error(ex, "DynamicQrConfigRepository: Error clearing cache")
        }
    }

    /**
     * Only a Success updates the stores; an Error is logged and rewrapped with the same error,
     * leaving any cached snapshot untouched.
     */
    private suspend fun fetchAndCache(
        partnerId: String,
        acceptedProviders: List<String>,
    ): Result<DynamicQrConfigSnapshot> {
        val networkResult = dynamicQrConfigService.getConfigsForPartner(partnerId, acceptedProviders)
        return when (networkResult) {
            is Result.Success -> {
                val snapshot = networkResult.data
                memoryStorage.put(partnerId, snapshot)
                // Memory is written first and without a guard, while a failing local write is only
                // logged, so the caller still gets the fresh snapshot.
                try {
                    localStorage.put(partnerId, snapshot)
                } catch (ex: Exception) {
                    logger.error(ex, "DynamicQrConfigRepository: Error writing to local cache")
                }
                Result.Success(snapshot)
            }
            is Result.Error -> {
                logger.error(message = "DynamicQrConfigRepository: Failed to fetch configs from network for partner $partnerId, error: ${networkResult.error}")
                Result.Error(networkResult.error)
            }
        }
    }
}
