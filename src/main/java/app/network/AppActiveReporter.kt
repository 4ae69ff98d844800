/*
 * Posts an app-active event through postReport, printing any exception instead of passing it to
 * the caller.
 */
package app.network

class AppActiveReporter(private val tracker: AnalyticsReporter) {
    suspend fun report() {
        try {
            val eventExtra = "{\"trigger_control\":\"app_active\"}"
            tracker.postReport(eventExtra)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
