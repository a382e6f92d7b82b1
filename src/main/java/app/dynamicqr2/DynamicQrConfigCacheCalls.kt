package app.dynamicqr2

import app.dynamicqr.domain.DynamicQrConfigCache
import com.jalverex.dynamicqr.domain.model.DynamicQrConfigSnapshot
import com.jalverex.network.model.Result

/**
 * The name DynamicQrConfigurationLoaderUseCase calls the cache by: the plan ids (null when none
 * are saved) become the accepted providers, an empty list when null.
 */
internal suspend fun DynamicQrConfigCache.getConfigurations(
    partnerId: String,
    planIds: List<String>?,
    forceRenewal: Boolean,
): Result<DynamicQrConfigSnapshot> =
    getConfigs(partnerId, ArrayList(planIds ?: emptyList()), forceRenewal)
