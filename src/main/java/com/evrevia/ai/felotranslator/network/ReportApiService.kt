/*
 * Sends a report body to the data endpoint.
 */
package com.evrevia.ai.felotranslator.network

import com.evrevia.ai.felotranslator.model.entities.ReportRequestBody
import com.evrevia.ai.felotranslator.model.entities.ReportResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ReportApiService {
    /**
     * Because this returns the body type directly, Retrofit throws HttpException on a non-2xx
     * status instead of returning a value.
     */
    @POST("api/data/report")
    suspend fun report(@Body body: ReportRequestBody): ReportResponseBody
}
