/*
 * Request body pairing a code with main plan ids, which may be null.
 */
package com.jalverex.validation.data.model

import com.squareup.moshi.Json

data class QueryBody(@Json(name = "code") val code: String, @Json(name = "main_plan_ids") val planIds: List<Int>?)
