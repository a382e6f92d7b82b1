/*
 * Retrofit endpoint that fetches one user, putting userId into the path and returning the parsed
 * UserResponse.
 */
package com.jalverex.login.data.api

import com.jalverex.login.data.model.user.UserResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface UserApi {

    @GET(value = "b2b-iam/1.0/users/{user_id}")
    suspend fun getUser(
        @Path("user_id") userId: String
    ): UserResponse
}
