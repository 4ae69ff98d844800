/*
 * Reports the languages the user selected. They are nested under Data.selectedLanguages in the
 * posted extra and passed as the list itself in the selectedLanguages event parameter.
 */
package app.network

import com.google.gson.Gson

class SelectLanguageReporter(private val languages: List<String>, private val tracker: AnalyticsReporter) {
    suspend fun report() {
        try {
            // Gson writes the list as JSON, so listOf("en", "fr") is inserted as ["en","fr"].
            val eventExtra = "{\"trigger_control\":\"select_language\",\"Data\":{\"selectedLanguages\":${Gson().toJson(languages)}}}"
            tracker.postReport(eventExtra)

            // Runs only if postReport did not throw. An empty list still logs the event, and the
            // extra then carries [].
            tracker.analyticsTool.logEvent(
                eventName = "select_language",
                params = mapOf(
                    "selectedLanguages" to languages
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
