package com.jalverex.validation.data

import com.jalverex.network.model.WrappedResponse
import com.jalverex.validation.data.model.ValidationBody
import com.jalverex.validation.data.model.ValidationDataDto
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Validation of ticket codes through the access-control API, for partners moved to it (the
 * access-control migration flag); same body and answer as ValidationApi.validateCode.
 */
interface AccessControlValidationApi {

    @POST("b2b-access-control/api/1.0/codes/{code}/validate")
    suspend fun validateCode(
        @Path("code") code: String,
        @Body body: ValidationBody,
    ): WrappedResponse<ValidationDataDto?>
}
