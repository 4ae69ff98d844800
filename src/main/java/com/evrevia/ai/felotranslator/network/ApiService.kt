/*
 * Generic endpoints where the caller passes the target through @Url, which replaces the declared
 * path and may be relative or absolute, and gets back the raw ResponseBody to parse. No converter
 * is applied in either direction, so callers build RequestBody and MultipartBody parts themselves.
 */
package com.evrevia.ai.felotranslator.network

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {
    @POST
    suspend fun post(@Url url: String, @Body body: RequestBody): Response<ResponseBody>
    @GET
    suspend fun get(@Url url: String, @QueryMap queryMap: Map<String, String>): Response<ResponseBody>
    @PUT
    suspend fun uploadFilePut(@Url uploadUrl: String, @Body file: RequestBody): Response<ResponseBody>
    @Multipart
    @POST
    suspend fun uploadFile(@Url url: String,@Part file: MultipartBody.Part): Response<ResponseBody>
    /**
     * Each map entry is sent as one request header.
     */
    @POST
    suspend fun postWithHeaders(
        @Url url: String,
        @HeaderMap headers: Map<String, String>, // 接收一个 Map<String, String> 来包含所有 Header
        @Body body: RequestBody
    ): Response<ResponseBody>
    @GET
    @Streaming
    suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>
    @PUT
    suspend fun put(@Url url: String, @Body body: RequestBody): Response<ResponseBody>
    @DELETE
    suspend fun delete(@Url url: String, @QueryMap queryMap: Map<String, String>): Response<ResponseBody>
}
