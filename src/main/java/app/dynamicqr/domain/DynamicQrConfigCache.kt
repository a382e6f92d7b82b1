package app.dynamicqr.domain

import com.jalverex.dynamicqr.domain.model.DynamicQrConfigSnapshot
import com.jalverex.network.model.Result

/**
 * The dynamic QR configurations of a partner, kept in memory and preferences;
 * app.dynamicqr.DynamicQrConfigRepository implements it.
 */
interface DynamicQrConfigCache {
    suspend fun getConfigs(
        partnerId: String,
        acceptedProviders: ArrayList<String>,
        forceRefresh: Boolean,
    ): Result<DynamicQrConfigSnapshot>

    /** Drops the cached configurations (on a change of organization or plans). */
    fun clearCache()
}
