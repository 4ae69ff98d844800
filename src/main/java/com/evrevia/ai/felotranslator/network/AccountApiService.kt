/*
 * Declares the account endpoints as Retrofit suspend functions resolved against the client's base
 * URL. Every method returns a Response wrapper, so a non-2xx status reaches the caller as a value
 * rather than as an exception, and the caller must check isSuccessful before reading the body.
 * Authorization and Google sign-in are separate GET calls that take the same appId, clientType,
 * redirectUri and state parameters.
 */
package com.evrevia.ai.felotranslator.network

import com.evrevia.ai.felotranslator.model.entities.AuthorizationResponse
import com.evrevia.ai.felotranslator.model.entities.UserEmailResponse
import com.evrevia.ai.felotranslator.model.entities.UserSignInRequestBody
import com.evrevia.ai.felotranslator.model.entities.UserSignInResponseBody
import com.evrevia.ai.felotranslator.model.entities.UserSignUpRequestBody
import com.evrevia.ai.felotranslator.model.entities.UserSignupResponseBody
import com.evrevia.ai.felotranslator.model.entities.UserThirdPartySignInResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountApiService {
    @POST("api/user/sign.in")
    suspend fun login(@Body body: UserSignInRequestBody): Response<UserSignInResponseBody>
    @POST("api/user/sign.out")
    suspend fun logout(): Response<Any>
    @GET("api/oauth.app.authorize")
    suspend fun authorize(
        @Query("appId") appId: String,
        @Query("clientType") clientType: String,
        @Query("redirectUri") redirectUri: String,
        @Query("source") source: String,
        @Query("state") state: String
    ): Response<AuthorizationResponse>

    /**
     * All eight values, including idToken and code, go out as URL query parameters rather than in
     * a request body.
     */
    @GET("api/oauth.app.login")
    suspend fun googleSignIn(
        @Query("appId") appId: String,
        @Query("clientType") clientType: String,
        @Query("code") code: String,
        @Query("deviceId") deviceId: String,
        @Query("idToken") idToken: String,
        @Query("invitationCode") invitationCode: String,
        @Query("redirectUri") redirectUri: String,
        @Query("state") state: String
    ): Response<UserThirdPartySignInResponseBody>

    @POST("api/user/sign.up")
    suspend fun register(@Body body: UserSignUpRequestBody): Response<UserSignupResponseBody>
    /**
     * The single address is sent as the email query parameter, and the lookup result comes back in
     * UserEmailResponse.
     */
    @GET("api/user/email")
    suspend fun checkUserEmail(@Query("email") email: String): Response<UserEmailResponse>
}
