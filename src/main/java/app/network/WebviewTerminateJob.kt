/*
 * Reports a webview termination through the report API and the analytics tool.
 */
package app.network

class WebviewTerminateJob(
    private val reporter: AnalyticsReporter
) {
    suspend fun run() {
        try {
            reporter.postReport("{\"WEBVIEW_ERROR\":\"WEBVIEW_TERMINATE\"}")
            val status = "WEBVIEW_TERMINATE"
            // Shares the "webview_error" event name, and the status value is what sets it apart.
            reporter.analyticsTool.trackEvent("webview_error", mapOf("WEBVIEW_ERROR" to status))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
