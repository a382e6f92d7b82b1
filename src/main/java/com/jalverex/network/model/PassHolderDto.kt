package com.jalverex.network.model

import com.squareup.moshi.Json

/**
 * The person a pass belongs to, as the backend sends it with a validation (photo as image data).
 */
data class PassHolderDto(
    @Json(name = "first_name")
    val firstName: String,
    @Json(name = "last_name")
    val lastName: String,
    @Json(name = "image_data")
    val imageData: String? = null,
)
