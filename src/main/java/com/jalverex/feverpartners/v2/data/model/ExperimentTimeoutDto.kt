package com.jalverex.feverpartners.v2.data.model

import com.squareup.moshi.Json

/**
 * Experiment DTO
 *
 * @property validation Timeout validation dto
 */
data class ExperimentTimeoutDto(
    @Json(name = "validation_timeout")
    val validation: Long,
)
