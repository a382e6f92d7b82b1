/*
 * Moshi maps this reschedule validation data; each field is nullable and defaults to null if
 * missing.
 */
package com.jalverex.network.model

import com.squareup.moshi.Json

data class ValidateRescheduleInfoDto(
    @Json(name = "force_token")
    val forceToken: String? = null,
    @Json(name = "summary")
    val summary: String? = null,
    @Json(name = "tickets")
    val tickets: List<ClusterTicketLineDto>? = null,
)
