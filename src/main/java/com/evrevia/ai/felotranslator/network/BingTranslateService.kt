/*
 * Declares a Retrofit POST endpoint that sends a list of texts between two languages and returns
 * the raw HTTP response with per-text results.
 */
package com.evrevia.ai.felotranslator.network

import com.evrevia.ai.felotranslator.model.entities.TranslationRequest
import com.evrevia.ai.felotranslator.model.entities.TranslationResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface BingTranslateService {
    /**
     * Retrofit adds the from and to query values after these fixed parameters on every call.
     */
    @POST("translate?api-version=3.0&includeSentenceLength=true")
    suspend fun translate(
        @Query("from")
        fromLanguage: String,
        @Query("to")
        toLanguage: String,
        @Body
        texts: List<TranslationRequest>
    ): Response<List<TranslationResult>>
}
