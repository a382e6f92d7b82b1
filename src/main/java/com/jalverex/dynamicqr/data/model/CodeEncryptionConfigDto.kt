/*
 * Moshi maps the snake_case JSON code-encryption settings here: a base64 key, nonce size and
 * schema name.
 */
package com.jalverex.dynamicqr.data.model

import com.squareup.moshi.Json

data class CodeEncryptionConfigDto(
    @Json(name = "base64_key")
    val base64Key: String,
    @Json(name = "nonce_bytes")
    val nonceBytes: Int,
    @Json(name = "encryption_schema")
    val encryptionSchema: String,
)
