/*
 * Decodes a code list without a total count and maps it to domain codes.
 */
package com.jalverex.validation.data.model

import com.squareup.moshi.Json
import mapper.toCodes

data class GetCodesV3Data(@Json(name = "results") val results: List<CodeDto>) {
    fun toDomain() = results.toCodes()
}
