/*
 * Records entering the in-app purchase page, first through postReport and then as an
 * enter_iap_page event. An exception from postReport skips the event and is only printed.
 */
package app.network

class EnterIapReporter(private val tracker: AnalyticsReporter) {
    suspend fun report() {
        try {
            val eventExtra = "{\"trigger_control\":\"enter_iap_page\"}"
            tracker.postReport(eventExtra)

            tracker.analyticsTool.logEvent(
                "enter_iap_page",
                mapOf(
                    "trigger_control" to "enter_iap_page"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
