/*
 * Reports a provisional webview load failure through the report API and the analytics tool.
 */
package app.network

class WebviewDidFailProvisionalJob(
    private val reporter: AnalyticsReporter
) {
    suspend fun run() {
        // postReport catches its own exceptions, so this catch mainly covers trackEvent.
        try {
            reporter.postReport("{\"WEBVIEW_ERROR\":\"WEBVIEW_DIDFAILPROVISIONAL\"}")
            val status = "WEBVIEW_DIDFAILPROVISIONAL"
            reporter.analyticsTool.trackEvent("webview_error", mapOf("WEBVIEW_ERROR" to status))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
