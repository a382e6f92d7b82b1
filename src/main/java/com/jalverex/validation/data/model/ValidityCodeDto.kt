/*
 * Holds an optional ISO expiry date string and converts it to a domain ValidityCode. The
 * expiration stays null when the date is absent.
 */
package com.jalverex.validation.data.model

import app.booking.model.ValidityCode
import com.squareup.moshi.Json
import datetime.IsoDate

data class ValidityCodeDto(
    @Json(name = "expiry_date")
    val expirationDate: String? = null,
) {
    fun toDomain(): ValidityCode = ValidityCode(
        expirationDate = expirationDate?.let {
            IsoDate.fromIsoFormat(it)
        },
    )
}
