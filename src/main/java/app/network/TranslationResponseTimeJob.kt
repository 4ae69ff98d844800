/*
 * Reports how long a translation took, both as a JSON post and as an analytics event that uses the
 * same map.
 */
package app.network

import com.google.gson.Gson

import java.util.LinkedHashMap

class TranslationResponseTimeJob(
    private val tid: String,
    private val costTime: Long,
    private val reporter: AnalyticsReporter
) {
    suspend fun run() {
        val data = LinkedHashMap<String, Any>().apply {
            put("tid", tid)
            put("costTime", costTime)
        }
        // With tid "t1" and costTime 350, the posted string is
        // {"translate_action":"TRANSLATOR_RESPONSE_TIME","Data":{"tid":"t1","costTime":350}}.
        val reportData = LinkedHashMap<String, Any>().apply {
            put("translate_action", "TRANSLATOR_RESPONSE_TIME")
            put("Data", data)
        }
        val reportDataString = Gson().toJson(reportData)
        reporter.postReport(reportDataString)
        reporter.analyticsTool.trackEvent("translation_response_time", reportData)
    }
}
