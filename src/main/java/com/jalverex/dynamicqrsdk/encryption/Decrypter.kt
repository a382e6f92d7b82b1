/*
 * Contract for turning an encrypted access code into plain text using a CodeEncryptionConfig.
 */
package com.jalverex.dynamicqrsdk.encryption

import com.jalverex.dynamicqrsdk.CodeEncryptionConfig
import com.jalverex.dynamicqrsdk.exceptions.DecryptionException

interface Decrypter {
    @Throws(DecryptionException::class)
    fun decryptAccessCode(encryptedCode: String, config: CodeEncryptionConfig): String
}
