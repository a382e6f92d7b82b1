/*
 * Retrofit endpoints of the identity service for password, NFC/PIN and SSO login, the SSO address
 * lookup, and logout. Every call except logout sends the RefreshTokenNotAllowed header. SSO takes
 * two calls: getSsoUrl takes the username, redirect URI and optional state, and ssoLogin posts a
 * code and state to the callback.
 */
package com.jalverex.login.data.model

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoginApi {
    @POST(value = "b2b-iam/1.0/login")
    @Headers("RefreshTokenNotAllowed: True")
    suspend fun login(
        @Body loginBody: LoginBody,
    ): LoginResponse

    /**
     * A null state is left out of the query string by Retrofit.
     */
    @GET("b2b-iam/1.0/sso/login")
    @Headers("RefreshTokenNotAllowed: True")
    suspend fun getSsoUrl(
        @Query("username") username: String,
        @Query("redirect_uri") redirectUri: String,
        @Query("state") state: String? = null,
    ): SsoUrlResponse

    /**
     * Returns the raw Response so the caller can check the HTTP status, as there is no body to
     * parse.
     */
    @POST("b2b-iam/1.0/users/{userId}/logout/")
    suspend fun logout(@Path("userId") userId: String): Response<Unit>

    @POST(value = "b2b-iam/1.0/login/alternative/nfc-pin")
    @Headers("RefreshTokenNotAllowed: True")
    suspend fun alternativeLogin(
        @Body loginBody: AlternativeLoginBody,
    ): AlternativeLoginResponse

    @POST(value = "b2b-iam/1.0/sso/login/callback")
    @Headers("RefreshTokenNotAllowed: True")
    suspend fun ssoLogin(
        @Body request: SsoLoginRequest,
    ): LoginResponse
}
