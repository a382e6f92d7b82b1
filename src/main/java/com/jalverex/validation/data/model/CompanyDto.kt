/*
 * Holds the company name read from the company_name JSON key.
 */
package com.jalverex.validation.data.model

import com.squareup.moshi.Json

data class CompanyDto(
    @Json(name = "company_name") val name: String
)
