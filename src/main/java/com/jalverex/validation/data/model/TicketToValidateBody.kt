/*
 * Request body that sends a ticket id together with a count.
 */
package com.jalverex.validation.data.model

import com.squareup.moshi.Json

data class TicketToValidateBody(
    @Json(name = "ticket_id") val ticketId: Int,
    @Json(name = "count") val count: Int,
)
