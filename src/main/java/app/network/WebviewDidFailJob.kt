/*
 * Reports a webview load failure to the report API and the analytics tool, and prints any
 * exception.
 */
package app.network

class WebviewDidFailJob(
    private val reporter: AnalyticsReporter
) {
    suspend fun run() {
        try {
            reporter.postReport("""{"WEBVIEW_ERROR":"WEBVIEW_DIDFAIL"}""")
            val status = "WEBVIEW_DIDFAIL"
            // This event name differs from the shared "webview_error" name used by the other
            // webview jobs.
            val eventName = "webview_didfail"
            reporter.analyticsTool.trackEvent(eventName, mapOf("WEBVIEW_ERROR" to status))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
