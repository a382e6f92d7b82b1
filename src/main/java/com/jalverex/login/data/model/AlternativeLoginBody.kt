/*
 * Request body for the NFC/PIN login, sent as nfc_uid and pin, both optional.
 */
package com.jalverex.login.data.model

import com.squareup.moshi.Json

data class AlternativeLoginBody(
    @Json(name = "nfc_uid")
    val nfcUid: String? = null,

    @Json(name = "pin")
    val pin: String? = null,
)
