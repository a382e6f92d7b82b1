package com.jalverex.login.data.model.user

import com.squareup.moshi.Json
import app.flags.sso.User

/**
 * Moshi reads the JSON key "username" into name, so renaming the Kotlin property keeps the wire
 * key.
 */
data class UserDto(

    @Json(name = "id")
    val id: String,

    @Json(name = "username")
    val name: String,

    @Json(name = "email")
    val email: String,
) {
    fun toDomain(): User {
        return User(id, name, email)
    }
}
