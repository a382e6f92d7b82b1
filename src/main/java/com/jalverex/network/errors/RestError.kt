package com.jalverex.network.errors

import androidx.annotation.Keep
import com.jalverex.network.model.ValidationWarningDto
import com.squareup.moshi.Json

/**
 * Error coming from the server
 * @property code: server code
 * @property messageForUser: message for user
 * @property warnings: list of [ValidationWarningDto] code and message for specific fields
 */
@Keep
open class RestError(
    @Json(name = "code")
    var code: String,
    @Json(name = "message")
    var message: String?,
    @Json(name = "user_error")
    var messageForUser: String? = null,
    @Json(name = "validation_warnings")
    var warnings: List<ValidationWarningDto>? = null,
) : FeverError()
