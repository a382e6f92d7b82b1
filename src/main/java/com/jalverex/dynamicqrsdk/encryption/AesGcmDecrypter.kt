/*
 * Decrypts a Base64 access code with AES-GCM, taking the nonce from the front of the decoded bytes
 * and the key from the config's Base64 key. Every exception raised inside the method is rewrapped
 * as DecryptionException.
 */
package com.jalverex.dynamicqrsdk.encryption

import com.jalverex.dynamicqrsdk.CodeEncryptionConfig
import com.jalverex.dynamicqrsdk.exceptions.DecryptionException
import java.nio.charset.StandardCharsets
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class AesGcmDecrypter : Decrypter {
    @Throws(DecryptionException::class)
    override fun decryptAccessCode(encryptedCode: String, config: CodeEncryptionConfig): String {
        try {
            val encryptedBytes = Base64.getDecoder().decode(encryptedCode)
            val keyBytes = Base64.getDecoder().decode(config.base64Key)
            val secretKey = SecretKeySpec(keyBytes, "AES")

            val nonceLength = config.nonceBytesLength
            // With nonceBytesLength 12, a 40-byte input yields a 12-byte nonce and 28 bytes of
            // ciphertext.
            if (encryptedBytes.size < nonceLength) {
                throw DecryptionException("Encrypted data is too short to contain nonce")
            }

            // The nonce is prefixed to the ciphertext
            val nonce = encryptedBytes.sliceArray(0 until nonceLength)
            val ciphertext = encryptedBytes.sliceArray(nonceLength until encryptedBytes.size)

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // The 128-bit tag means the last 16 ciphertext bytes are checked as the tag, so
            // doFinal throws on any altered byte or wrong key.
            val gcmSpec = GCMParameterSpec(128, nonce)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmSpec)

            val decryptedBytes = cipher.doFinal(ciphertext)
            return String(decryptedBytes, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            throw DecryptionException("Failed to decrypt access code: ${e.message}", e)
        }
    }
}
