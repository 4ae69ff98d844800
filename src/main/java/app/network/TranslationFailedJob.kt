/*
 * Builds a nested report for a failed translation, sends its JSON to the report API and passes the
 * same map to the analytics tool.
 */
package app.network

import com.google.gson.Gson
import com.evrevia.ai.felotranslator.model.entities.Transcript

import java.util.LinkedHashMap

class TranslationFailedJob(
    private val transcript: Transcript,
    private val reporter: AnalyticsReporter
) {
    suspend fun run() {
        val data = LinkedHashMap<String, Any>().apply {
            // The !! throws if either language is null; this method has no catch, so the exception
            // reaches the caller.
            put("selectedLanguages", listOf(transcript.sourceLanguage!!, transcript.targetLanguage!!))
            put("tid", transcript.id)
        }
        // LinkedHashMap keeps insertion order, so Gson writes "translate_status" before "Data".
        val reportData = LinkedHashMap<String, Any>().apply {
            put("translate_status", "TRANSLATOR_FAILED")
            put("Data", data)
        }
        val reportDataString = Gson().toJson(reportData)
        reporter.postReport(reportDataString)
        reporter.analyticsTool.trackEvent("translation_failed", reportData)
    }
}
