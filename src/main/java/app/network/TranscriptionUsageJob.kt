/*
 * Reports a transcription usage count to both the report API and the analytics tool, and swallows
 * any exception.
 */
package app.network

class TranscriptionUsageJob(
    private val usage: Long,
    private val reporter: AnalyticsReporter
) {
    suspend fun run() {
        try {
            // The usage is quoted as a string here, so 120 becomes {"transcription_usage":"120"},
            // while trackEvent below receives the Long.
            val usageReportData = """{"transcription_usage":"${usage}"}"""
            reporter.postReport(usageReportData)
            val eventName = "transcription_usage"
            reporter.analyticsTool.trackEvent(eventName, mapOf("transcription_usage" to usage))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
