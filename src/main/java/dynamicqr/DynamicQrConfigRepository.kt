/*
 * Fetches a partner's dynamic QR configurations over HTTP. It turns each response item into the
 * SDK's DynamicQrConfig and wraps them in a snapshot, together with the arrival time and the
 * server clock skew. Any exception, including HTTP errors and bad enum names, goes through the
 * error mapper and comes back as a Result.
 */
package dynamicqr

import app.flow.ErrorMapper
import com.jalverex.dynamicqr.data.model.DynamicQrConfigResponseDto
import com.jalverex.dynamicqr.data.service.DynamicQrConfigApi
import com.jalverex.dynamicqr.domain.model.DynamicQrConfigSnapshot
import com.jalverex.dynamicqrsdk.CodeEncryptionConfig
import com.jalverex.dynamicqrsdk.DynamicQrConfig
import com.jalverex.dynamicqrsdk.HashingAlgorithm
import com.jalverex.dynamicqrsdk.TotpConfig
import com.jalverex.network.model.Result
import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import retrofit2.HttpException
import java.time.format.DateTimeFormatter
import java.util.Locale

class DynamicQrConfigRepository(
    private val dynamicQrConfigApi: DynamicQrConfigApi,
    private val client: ErrorMapper
) : DynamicQrConfigSource {

    /**
     * Matches the HTTP Date header format, which has no fractional seconds. Locale.US keeps day
     * and month names parsing whatever the device locale.
     */
    private val dateFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)

    /**
     * Fetches the configurations of the partner's plans ([acceptedProviders], all when empty). The
     * clock skew is the server's Date header less the device time when the answer arrived.
     */
    override suspend fun getConfigsForPartner(
        partnerId: String,
        acceptedProviders: List<String>,
    ): Result<DynamicQrConfigSnapshot> =
        try {
            // Sends providers as one comma-joined value: ["a", "b"] becomes "a,b", and an empty
            // list becomes "".
            val response = dynamicQrConfigApi.getDynamicQrConfig(partnerId, acceptedProviders.joinToString(","), "")
            // Taken before the status check, so it marks when the answer arrived.
            val receivedAt = System.currentTimeMillis()
            // Throwing here sends non-2xx answers through the same mapping as other failures.
            if (!response.isSuccessful) throw HttpException(response)
            // A missing or unparseable header gives a null skew instead of failing the call. The
            // header has whole seconds, so a server at 1_000_002_000 ms and an arrival at
            // 1_000_000_300 gives a skew of 1700.
            val serverTime = response.headers()["Date"]
                ?.let { runCatching { ZonedDateTime.parse(it, dateFormatter).toInstant().toEpochMilli() }.getOrNull() }
            // A null body yields an empty config list.
            Result.Success(
                DynamicQrConfigSnapshot(
                    partnerId = partnerId,
                    configs = response.body().orEmpty().map { it.toDomain() },
                    capturedAtEpochMilli = receivedAt,
                    clockSkewMillis = serverTime?.let { it - receivedAt },
                )
            )
        } catch (e: Exception) {
            client.mapException(e, null)
        }

    /**
     * The time step combines the unit name with the count: "seconds" and 30 give 30000 ms. The
     * algorithm is uppercased with hyphens dropped, so "sha-256" becomes SHA256. An unknown unit
     * or algorithm makes valueOf throw IllegalArgumentException, which fails the whole fetch.
     */
    private fun DynamicQrConfigResponseDto.toDomain() = DynamicQrConfig(
        sessionId = sessionId.toString(),
        totpConfig = TotpConfig(
            timeStep = Duration.ofMillis(TimeUnit.valueOf(dynamicQrConfig.totp.timeStepUnit.uppercase())
                .toMillis(dynamicQrConfig.totp.timeStep.toLong())),
            digits = dynamicQrConfig.totp.digits,
            algorithm = HashingAlgorithm.valueOf(dynamicQrConfig.totp.hashingAlgorithm.uppercase().replace("-", "")),
            timeWindowTolerance = dynamicQrConfig.totp.timeWindowTolerance,
            base64Secret = dynamicQrConfig.totp.base64Secret,
        ),
        codeEncryptionConfig = CodeEncryptionConfig(
            base64Key = dynamicQrConfig.codeEncryption.base64Key,
            nonceBytesLength = dynamicQrConfig.codeEncryption.nonceBytes,
            schema = dynamicQrConfig.codeEncryption.encryptionSchema,
        ),
    )
}
