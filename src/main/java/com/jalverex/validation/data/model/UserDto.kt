/*
 * Decodes a user and keeps only the customer name field.
 */
package com.jalverex.validation.data.model

import com.squareup.moshi.Json

data class UserDto(
    @Json(name = "customer_name") val name: String,
)
