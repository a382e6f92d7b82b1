/*
 * Moshi maps the snake_case TOTP JSON keys onto these fields, including the base64 secret.
 */
package com.jalverex.dynamicqr.data.model

import com.squareup.moshi.Json

/**
 * The time step unit and hashing algorithm stay raw strings, and nothing here checks their values.
 */
data class TotpConfigDto(
    @Json(name = "time_step")
    val timeStep: Int,
    @Json(name = "time_step_unit")
    val timeStepUnit: String,
    @Json(name = "digits")
    val digits: Int,
    @Json(name = "hashing_algorithm")
    val hashingAlgorithm: String,
    @Json(name = "time_window_tolerance")
    val timeWindowTolerance: Int,
    @Json(name = "base64_secret")
    val base64Secret: String,
)
