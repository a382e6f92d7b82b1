/*
 * Payload of a successful login: the session token and the user id, both non-null.
 */
package com.jalverex.login.data.model

import com.squareup.moshi.Json

data class LoginData(
    @Json(name = "token")
    val token: String,

    @Json(name = "user_id")
    val userId: String,
)
