/*
 * Holds per-session decoding settings and turns scanned QR strings into access codes. A string is
 * Base64-decoded, read as JSON into a QrPayload, and matched by sessionId to a DynamicQrConfig
 * added earlier. Its TOTP is then checked against that config, and only then is the code decrypted
 * with the decrypter picked for its encryption config. Every lookup uses one concurrent map, so
 * configurations must be added before matching codes are decoded or validated.
 */
package com.jalverex.dynamicqrsdk

import com.jalverex.dynamicqrsdk.encryption.DecrypterFactory
import com.jalverex.dynamicqrsdk.exceptions.DecryptionException
import com.jalverex.dynamicqrsdk.exceptions.InvalidQrFormatException
import com.jalverex.dynamicqrsdk.exceptions.SessionNotFoundException
import com.jalverex.dynamicqrsdk.exceptions.TotpValidationException
import com.jalverex.dynamicqrsdk.exceptions.UnexpectedDecodingException
import com.jalverex.dynamicqrsdk.logging.DynamicQrLogger
import com.jalverex.dynamicqrsdk.totp.TotpValidator
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap

/**
 * Implementation of the Dynamic QR decoder.
 */
internal class DynamicQrDecoderImpl(
    private val logger: DynamicQrLogger,
) : DynamicQrDecoder {

    /**
     * Keyed by sessionId, so a later config for the same ID replaces the earlier one.
     * ConcurrentHashMap allows adds and clears from other threads during decoding.
     */
    private val configurations = ConcurrentHashMap<String, DynamicQrConfig>()
    private val totpValidator = TotpValidator(logger)
    private val moshi = Moshi.Builder().build()
    private val qrPayloadAdapter = moshi.adapter(QrPayload::class.java)

    override fun addConfiguration(config: DynamicQrConfig) {
        logger.debug(TAG, "Adding configuration for session ${config.sessionId}")
        configurations[config.sessionId] = config
    }

    override fun addConfigurations(configs: List<DynamicQrConfig>) {
        logger.debug(TAG, "Adding ${configs.size} configurations")
        // Entries are stored in list order, so when a sessionId repeats, the last entry wins. An
        // empty list changes nothing.
        configs.forEach { configurations[it.sessionId] = it }
    }

    override fun clearAllConfigurations() {
        logger.debug(TAG, "Clearing all configurations")
        configurations.clear()
    }

    @Throws(
        DecryptionException::class,
        SessionNotFoundException::class,
        TotpValidationException::class,
        UnexpectedDecodingException::class
    )
    /**
     * Returns null only when the input does not parse as a payload; every other failure is thrown.
     * For example, Base64 of {"sessionId":"s1","code":"c","totp":"123456"} with no config for s1
     * throws SessionNotFoundException, while a plain URL fails Base64 decoding and returns null.
     */
    override fun decodeQrCode(qrCodeData: String): DecodedQrResult? {
        logger.debug(TAG, "Decoding QR code")
        
        return try {
            val qrPayload = parseQrPayload(qrCodeData)
            logger.debug(TAG, "Parsed QR payload for session ${qrPayload.sessionId}")
            
            val config = getConfigurationOrThrow(qrPayload.sessionId)
            logger.debug(TAG, "Configuration found for session ${qrPayload.sessionId}")
            
            // Validate TOTP
            if (!totpValidator.validateTotp(qrPayload.totp, config.totpConfig)) {
                val errorMessage = "TOTP validation failed for session ${qrPayload.sessionId}"
                throw TotpValidationException(errorMessage)
            }
            
            // Decrypt the access code
            val decrypter = DecrypterFactory.getDecrypter(config.codeEncryptionConfig)
            // Decryption runs only after the TOTP check passes, so a stale TOTP fails before any
            // decrypter is requested.
            val accessCode = decrypter.decryptAccessCode(
                encryptedCode = qrPayload.code,
                config = config.codeEncryptionConfig
            )
            
            logger.debug(TAG, "Successfully decoded QR code for session ${qrPayload.sessionId}")
            DecodedQrResult(
                accessCode = accessCode,
                decodedAt = Instant.now()
            )
            
        } catch (e: SessionNotFoundException) {
            // These known failures are logged and rethrown unchanged. A throw from a catch block
            // is not caught by the later catch (e: Exception), so they keep their own types
            // instead of being wrapped.
            logger.error(TAG, "Session configuration not found: ${e.message}", e)
            throw e
        } catch (e: TotpValidationException) {
            logger.error(TAG, "TOTP validation failed: ${e.message}", e)
            throw e
        } catch (e: DecryptionException) {
            logger.error(TAG, "Decryption failed: ${e.message}", e)
            throw e
        } catch (e: InvalidQrFormatException) {
            // QR is not a dynamic QR or has invalid format - this is not a critical error
            logger.warning(TAG, "QR code is not a dynamic QR: ${e.message}")
            null
        } catch (e: Exception) {
            // Any other Exception subtype is wrapped in UnexpectedDecodingException, with the
            // original kept as the cause.
            logger.error(TAG, "Unexpected error during QR code decoding: ${e.message}", e)
            throw UnexpectedDecodingException("Unexpected error during QR code decoding: ${e.message}", e)
        }
    }

    /**
     * Checks only the payload shape, not the session, TOTP or code, so a payload for an unknown
     * session still returns true. parseQrPayload turns every Exception into
     * InvalidQrFormatException, so any parse failure gives false.
     */
    override fun isDynamicQr(qrCodeData: String): Boolean {
        return try {
            parseQrPayload(qrCodeData)
            true
        } catch (e: InvalidQrFormatException) {
            // QR code is not a dynamic QR format
            logger.debug(TAG, "QR code is not a dynamic QR: ${e.message}")
            false
        }
    }

    @Throws(SessionNotFoundException::class, TotpValidationException::class)
    override fun getCurrentTotpCode(sessionId: String): String {
        // Both TOTP helpers throw SessionNotFoundException before reaching the validator when no
        // config was added for sessionId.
        val config = getConfigurationOrThrow(sessionId)
        return totpValidator.generateCurrentTotp(config.totpConfig)
    }

    @Throws(SessionNotFoundException::class, TotpValidationException::class)
    override fun validateTotpCode(receivedTotp: String, sessionId: String): Boolean {
        val config = getConfigurationOrThrow(sessionId)
        return totpValidator.validateTotp(receivedTotp, config.totpConfig)
    }

    override fun hasConfiguration(sessionId: String): Boolean {
        return configurations.containsKey(sessionId)
    }

    override fun getLoadedSessionIds(): List<String> {
        // Returns a copy of the keys, so the list does not follow later adds or clears. Its order
        // follows the map, not insertion order.
        return configurations.keys.toList()
    }

    /**
     * Gets configuration for a session ID or throws an exception.
     */
    @Throws(SessionNotFoundException::class)
    private fun getConfigurationOrThrow(sessionId: String): DynamicQrConfig {
        return configurations[sessionId] ?: throw SessionNotFoundException(
            "Session $sessionId not found in loaded configurations"
        )
    }

    /**
     * Parses a QR code string into a QrPayload.
     * @throws InvalidQrFormatException if the QR code is not valid base64-encoded JSON or doesn't contain required fields
     */
    private fun parseQrPayload(qrCodeData: String): QrPayload {
        return try {
            val decodedBytes = java.util.Base64.getDecoder().decode(qrCodeData)
            val jsonString = String(decodedBytes, Charsets.UTF_8)
            val payload = qrPayloadAdapter.fromJson(jsonString) ?: throw InvalidQrFormatException("QR payload is null after parsing")
            // isBlank also rejects whitespace-only values, so {"sessionId":"
            // ","code":"c","totp":"1"} fails here even though the adapter accepted it.
            if (payload.sessionId.isBlank() || payload.code.isBlank() || payload.totp.isBlank()) {
                throw InvalidQrFormatException("QR payload contains empty required fields")
            }
            payload
        } catch (e: JsonDataException) {
            // JsonDataException covers missing or null fields reported by the adapter; IOException
            // covers malformed JSON text.
            throw InvalidQrFormatException("Invalid JSON format in QR code", e)
        } catch (e: IOException) {
            throw InvalidQrFormatException("Invalid JSON format in QR code", e)
        } catch (e: IllegalArgumentException) {
            throw InvalidQrFormatException("Invalid Base64 format in QR code", e)
        } catch (e: InvalidQrFormatException) {
            // Re-throw our custom exceptions
            throw e
        } catch (e: Exception) {
            // Every other failure is also reported as a format problem, which makes decodeQrCode
            // return null and isDynamicQr return false.
            throw InvalidQrFormatException("Failed to parse QR payload: ${e.message}", e)
        }
    }

    companion object {
        private const val TAG = "DynamicQrDecoder"
    }
}
