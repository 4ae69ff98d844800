package app.network

class SelectLanguageReporter(private val languages: List<String>, private val tracker: AnalyticsReporter) {
    suspend fun report() {
        try {
            // $languages uses List.toString, so listOf("en", "fr") is inserted as [en, fr].
            val eventExtra = "{\"trigger_control\":\"select_language\",\"Data\":{\"selectedLanguages\":$languages}}"
            tracker.postReport(eventExtra)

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
