package com.jalverex.validation.data

import com.jalverex.network.model.WrappedResponse
import com.jalverex.validation.data.model.QueryBody
import com.jalverex.validation.data.model.ValidationBody
import com.jalverex.validation.data.model.ValidationDataDto
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Validation of ticket codes (the fever2 client). A rejected code answers with an HTTP error whose
 * body carries the error code (ValidationErrorMapper).
 */
interface ValidationApi {

    @POST("b2b/3.0/codes/{code}/validate/")
    suspend fun validateCode(
        @Path("code") code: String,
        @Body body: ValidationBody,
    ): WrappedResponse<ValidationDataDto?>

    /**
     * Looks the code up without validating it.
     */
    @POST("b2b/3.0/codes/{code}/query/")
    suspend fun queryCode(
        @Path("code") code: String,
        @Body body: QueryBody,
    ): WrappedResponse<ValidationDataDto?>
}
