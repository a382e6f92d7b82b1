/*
 * Generic JSON envelope with a data payload and an error, both mutable and null by default.
 */
package com.jalverex.network.model

import com.jalverex.network.errors.RestError
import com.squareup.moshi.Json

open class WrappedResponse<Data>(
    @Json(name = "data") var data: Data? = null,
    @Json(name = "error") var error: RestError? = null
)
