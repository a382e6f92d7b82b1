/*
 * Decodes a counted page of codes and converts it into domain paginated items.
 */
package com.jalverex.validation.data.model

import com.squareup.moshi.Json
import app.booking.model.PaginatedItems
import mapper.toCodes

data class GetCodesData(
    @Json(name = "count") val count: Int,
    @Json(name = "results") val codes: List<CodeDto>,
) {
    fun toDomain() = PaginatedItems(count, codes.toCodes())
}
