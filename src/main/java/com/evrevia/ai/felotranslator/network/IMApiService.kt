/*
 * Asks the server about app versions for a given app, version number, language and platform,
 * returning a Response the caller must check for HTTP errors.
 */
package com.evrevia.ai.felotranslator.network

import com.evrevia.ai.felotranslator.model.entities.AppVersionCheckResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface IMApiService {
    @GET("public/ext/app.version.check")
    suspend fun checkAppVersion(
        @Query("app_id") appId: String,
        @Query("app_version_id") appVersionId: Int,
        @Query("lang") lang: String,
        @Query("platform") platform: String
    ): Response<AppVersionCheckResponse>
}
