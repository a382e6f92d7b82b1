package com.jalverex.dynamicqrsdk

import com.jalverex.dynamicqrsdk.exceptions.DecryptionException
import com.jalverex.dynamicqrsdk.exceptions.SessionNotFoundException
import com.jalverex.dynamicqrsdk.exceptions.TotpValidationException
import com.jalverex.dynamicqrsdk.exceptions.UnexpectedDecodingException

/**
 * Main interface for Dynamic QR decoding operations.
 */
interface DynamicQrDecoder {
    /**
     * Loads a Dynamic QR configuration.
     *
     * @param config The configuration to load
     */
    fun addConfiguration(config: DynamicQrConfig)

    /**
     * Loads multiple Dynamic QR configurations.
     *
     * @param configs List of configurations to load
     */
    fun addConfigurations(configs: List<DynamicQrConfig>)

    /**
     * Removes all configurations.
     */
    fun clearAllConfigurations()

    /**
     * Decodes and decrypts a Dynamic QR code.
     *
     * @param qrCodeData QR code data
     * @return Result containing the decrypted access code
     * @throws DecryptionException if decryption fails
     * @throws SessionNotFoundException if the session is not found
     * @throws TotpValidationException if TOTP validation fails
     * @throws UnexpectedDecodingException on any other decoding failure
     */
    @Throws(
        DecryptionException::class,
        SessionNotFoundException::class,
        TotpValidationException::class,
        UnexpectedDecodingException::class
    )
    fun decodeQrCode(qrCodeData: String): DecodedQrResult?

    /**
     * Checks if the given QR code data is a Dynamic QR code.
     *
     * @param qrCodeData Raw QR code data to check
     * @return true if this appears to be a Dynamic QR code, false otherwise
     */
    fun isDynamicQr(qrCodeData: String): Boolean

    /**
     * Returns a list of currently loaded session IDs.
     *
     * @return List of session IDs
     */
    fun getLoadedSessionIds(): List<String>

    /**
     * Checks if a configuration exists for the given session ID.
     *
     * @param sessionId The session ID to check
     * @return true if configuration exists
     */
    fun hasConfiguration(sessionId: String): Boolean

    /**
     * Validates a received TOTP code for the given session.
     *
     * @param receivedTotp The TOTP code to validate
     * @param sessionId The session configuration to use
     * @return true if the TOTP code is valid
     * @throws SessionNotFoundException if [sessionId] is not found in loaded configurations
     * @throws TotpValidationException if TOTP validation fails
     */
    @Throws(SessionNotFoundException::class, TotpValidationException::class)
    fun validateTotpCode(receivedTotp: String, sessionId: String): Boolean

    /**
     * Gets the current TOTP code for the specified session.
     *
     * @param sessionId The session configuration to use
     * @return The current TOTP code
     * @throws SessionNotFoundException if [sessionId] is not found in loaded configurations
     * @throws TotpValidationException if TOTP generation fails
     */
    @Throws(SessionNotFoundException::class, TotpValidationException::class)
    fun getCurrentTotpCode(sessionId: String): String
}
