package app.dynamicqr.service

import com.jalverex.dynamicqr.domain.model.DynamicQrConfigSnapshot
import com.jalverex.network.model.Result

/** The dynamic QR configurations of a partner as the backend serves them (the network layer). */
interface DynamicQrConfigService {
    suspend fun getConfigsForPartner(
        partnerId: String,
        acceptedProviders: List<String>,
    ): Result<DynamicQrConfigSnapshot>
}
