/*
 * Body posted to the SSO callback: the code, plus a state that may be null.
 */
package com.jalverex.login.data.model

import com.squareup.moshi.Json

data class SsoLoginRequest(
    @Json(name = "code") val code: String,
    @Json(name = "state") val state: String? = null,
)
