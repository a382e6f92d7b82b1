/*
 * Holds the three string fields read from a dynamic QR's JSON.
 */
package com.jalverex.dynamicqrsdk

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class QrPayload(
    val sessionId: String,
    val code: String,
    val totp: String
)
