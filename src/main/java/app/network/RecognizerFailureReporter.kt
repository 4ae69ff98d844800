/*
 * Reports a recognizer failure with its error message. It posts a JSON extra, then logs
 * recognizer_status_failed with the same two fields. An exception in either call is printed, not
 * thrown.
 */
package app.network

import org.json.JSONObject

class RecognizerFailureReporter(
    private val tracker: AnalyticsReporter, private val errorMessage: String
) {
    suspend fun report() {
        try {
            val eventExtra =
                "{\"recognizer_status\":\"failed\",\"error_msg\":${JSONObject.quote(errorMessage)}}"
            tracker.postReport(eventExtra)

            tracker.analyticsTool.logEvent(
                "recognizer_status_failed",
                mapOf(
                    "error_msg" to errorMessage,
                    "recognizer_status" to "failed"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
