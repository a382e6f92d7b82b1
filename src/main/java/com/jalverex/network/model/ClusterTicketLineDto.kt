package com.jalverex.network.model

import com.squareup.moshi.Json

/**
 * One ticket line of a cluster (validate-all) warning, with its counts.
 */
data class ClusterTicketLineDto(
    @Json(name = "ticket_id")
    val ticketId: Long,
    @Json(name = "ticket_type_label")
    val ticketTypeLabel: String,
    @Json(name = "total_count")
    val totalCount: Int,
    @Json(name = "validated_count")
    val validatedCount: Int,
    @Json(name = "non_validated_count")
    val nonValidatedCount: Int,
)
