/*
 * Loads dynamic QR configurations on the IO dispatcher for the organization id and plan ids saved
 * in preferences. Both are read on every call and passed with the renewal flag to the cache's
 * getConfigurations. A success is logged with its session ids and clock skew and handed back,
 * while an error is returned as it came. The two aliases run the same path.
 */
package app.dynamicqr2

import app.prefs2.PreferenceStore
import app.logging2.Logger2
import com.jalverex.dynamicqr.domain.model.DynamicQrConfigSnapshot
import com.jalverex.network.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import td.DynamicQrConfigCache

class DynamicQrConfigurationLoaderUseCase(
    private val dynamicQrConfigRepository: DynamicQrConfigCache,
    private val feverPreferences: PreferenceStore,
    private val logger: Logger2
) {
    suspend fun loadConfigurations(forceRenewal: Boolean): Result<DynamicQrConfigSnapshot> =
        withContext(Dispatchers.IO) {
            // Read on every call, so a changed organization applies from the next load.
            val partnerId = PreferenceStore.readOrganizationId(feverPreferences).toString()
            // Comma-separated plan ids; blank entries are dropped and an empty list is passed on as null
            val planIds = feverPreferences.getString("VALIDATE_PLAN")
                ?.split(",")
                ?.filter { it.isNotBlank() }
                ?.takeIf { it.isNotEmpty() }
            // forceRenewal passes straight through; the decoder service sets it true only on its
            // single retry.
            when (val result = dynamicQrConfigRepository.getConfigurations(partnerId, planIds, forceRenewal)) {
                is Result.Success -> {
                    val data = result.data
                    logger.info(
                        "DynamicQrConfigurationLoaderUseCase: Successfully loaded ${data.configs.size} configurations for partner: " +
                            "$partnerId, sessions: ${data.configs.map { it.sessionId }}, clock skew: ${data.clockSkewMillis}ms"
                    )
                    // Wraps the same data in a new Success, while the Error branch returns the
                    // original result object.
                    Result.Success(data)
                }
                is Result.Error -> result
            }
        }

    /** The name the scanner's clock-skew check loads by: [loadConfigurations]. */
    suspend fun load(forceRefresh: Boolean): Result<DynamicQrConfigSnapshot> = loadConfigurations(forceRefresh)

    /** The name SessionTypeViewModel loads by: [loadConfigurations] without forcing a renewal. */
    suspend fun getDynamicQrConfiguration(): Result<DynamicQrConfigSnapshot> = loadConfigurations(false)
}
