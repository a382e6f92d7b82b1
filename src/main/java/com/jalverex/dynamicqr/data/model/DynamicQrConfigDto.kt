/*
 * Moshi decodes the nested totp and code_encryption JSON objects into these typed DTOs.
 */
package com.jalverex.dynamicqr.data.model

import com.squareup.moshi.Json

data class DynamicQrConfigDto(
    @Json(name = "totp")
    val totp: TotpConfigDto,
    @Json(name = "code_encryption")
    val codeEncryption: CodeEncryptionConfigDto,
)
