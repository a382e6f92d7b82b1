/*
 * Password login request body, serialized by Moshi as username and password fields.
 */
package com.jalverex.login.data.model

import com.squareup.moshi.Json

data class LoginBody(
    @Json(name = "username") val username: String,
    @Json(name = "password") val password: String,
)
