/*
 * Turns a scanned dynamic QR token into an access code through the decoder library, feeding it
 * configurations from the loader use case. A call loads without renewal, and applyConfigAndDecode
 * swaps those configurations into the decoder and decodes. Any exception goes to
 * handleDecodeError, which on the first failure reloads with forced renewal and decodes once more
 * with canRetry false. The decoder's stored configurations are shared state that each successful
 * load replaces.
 */
package app.dynamicqr2

import app.logging2.Logger2
import com.jalverex.dynamicqr.domain.error.DynamicQrProcessingError
import com.jalverex.dynamicqr.domain.error.DynamicQrSessionNotFoundError
import com.jalverex.dynamicqr.domain.error.DynamicQrTotpFailedError
import com.jalverex.dynamicqr.domain.model.DynamicQrConfigSnapshot
import com.jalverex.dynamicqr.tracking.DynamicQrTrackingEvent
import com.jalverex.dynamicqrsdk.DecodedQrResult
import com.jalverex.dynamicqrsdk.DynamicQrDecoder
import com.jalverex.dynamicqrsdk.exceptions.SessionNotFoundException
import com.jalverex.dynamicqrsdk.exceptions.TotpValidationException
import com.jalverex.network.errors.FeverError
import com.jalverex.network.model.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import vh.TimeProvider
import java.util.concurrent.CancellationException

class DynamicQrDecoderService(
  private val decoder: DynamicQrDecoder,
  private val configurationLoader: DynamicQrConfigurationLoaderUseCase,
  private val logger: Logger2,
  private val trackingService: TimeProvider,
  val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

  /**
   * Decodes a scanned dynamic QR into its access code with the configurations loaded for the saved
   * organization and plans (cached for an hour); on failure retries once with fresh ones.
   */
  suspend operator fun invoke(qrToken: String): Result<String> =
      applyConfigAndDecode(qrToken, configurationLoader.loadConfigurations(forceRenewal = false), canRetry = true)

  /**
   * A null decode result returns the input token itself as the access code and tracks no event;
   * for example, if "ABC123" decodes to null, "ABC123" comes back.
   */
  fun decodeAccessCode(qrToken: String): String {
    val decodedCode: DecodedQrResult? = decoder.decodeQrCode(qrToken)
    if (decodedCode != null) {
      trackingService.trackEvent(DynamicQrTrackingEvent.ValidationSuccess(decodedCode.accessCode))
    }
    return decodedCode?.accessCode ?: qrToken
  }

  suspend fun handleDecodeError(
      inputCode: String,
      exception: Exception,
      configApplied: Boolean,
      canRetry: Boolean
  ): Result<String> {
    // A single retry with a freshly fetched configuration before reporting the error
    if (canRetry) {
      logger.info("Error validating, retrying to fetch fresh configuration: ${exception.message}")
      // The retry passes canRetry false, so a second failure falls through to the error mapping
      // below instead of looping.
      return applyConfigAndDecode(
          inputCode,
          configurationLoader.loadConfigurations(forceRenewal = true),
          canRetry = false)
    }

    // With no retry left, a TOTP failure becomes DynamicQrTotpFailedError and any unknown
    // exception is logged as a DynamicQrProcessingError.
    val error: FeverError =
        when (exception) {
          is TotpValidationException -> {
            DynamicQrTotpFailedError()
          }
          is SessionNotFoundException -> {
            // A missing session is reported as such only when this call applied fresh
            // configurations; after a failed load the decoder still holds its earlier ones, so it
            // counts as a processing error.
            if (configApplied) {
              DynamicQrSessionNotFoundError()
            } else {
              logger.error(exception, "Unexpected error during Dynamic QR processing")
              DynamicQrProcessingError()
            }
          }
          else -> {
            logger.error(exception, "Unexpected error during Dynamic QR processing")
            DynamicQrProcessingError()
          }
        }
    return Result.Error(error)
  }

  /**
   * configApplied records whether this call's load succeeded, which lets handleDecodeError tell a
   * real missing session from one caused by a failed load.
   */
  suspend fun applyConfigAndDecode(
      inputCode: String,
      result: Result<DynamicQrConfigSnapshot>,
      canRetry: Boolean
  ): Result<String> {
    var configApplied = false
    when (result) {
      is Result.Success -> {
        // Clearing first replaces rather than merges, so sessions absent from the new snapshot
        // stop decoding.
        decoder.clearAllConfigurations()
        decoder.addConfigurations(result.data.configs)
        configApplied = true
      }
      is Result.Error -> {
        /* no-op: will proceed unchanged below */
      }
    }

    return try {
      Result.Success(decodeAccessCode(inputCode))
    } catch (exception: CancellationException) {
      throw exception
    } catch (exception: Exception) {
      handleDecodeError(inputCode, exception, configApplied, canRetry)
    }
  }
}
