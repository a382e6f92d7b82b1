/*
 * Picks a Decrypter from the config's schema name, matched case-insensitively; only aes_256_gcm is
 * known, and any other name throws DecryptionException.
 */
package com.jalverex.dynamicqrsdk.encryption

import com.jalverex.dynamicqrsdk.CodeEncryptionConfig
import com.jalverex.dynamicqrsdk.exceptions.DecryptionException

object DecrypterFactory {
    @Throws(DecryptionException::class)
    fun getDecrypter(config: CodeEncryptionConfig): Decrypter {
        return when (config.schema.lowercase()) {
            "aes_256_gcm" -> AesGcmDecrypter()
            else -> throw DecryptionException("Unsupported encryption schema: ${config.schema}")
        }
    }
}
