/*
 * SSO address to open; redirect_to may be absent, so redirectTo is nullable.
 */
package com.jalverex.login.data.model

import com.squareup.moshi.Json

data class SsoUrl(
    @Json(name = "redirect_to") val redirectTo: String?,
)
