/*
 * Reports a token-fetch error as a FETCH_TOKEN_ERROR extra and a fetch_token_error event. The
 * message is JSON-quoted in the extra but passed raw in the event map. Exceptions are printed, not
 * rethrown.
 */
package app.network

import org.json.JSONObject

class FetchTokenErrorReporter(private val tracker: AnalyticsReporter,
    private val errorMessage: String) {
    suspend fun report() {
        try {
            val eventExtra = "{\"event_type\":\"FETCH_TOKEN_ERROR\",\"error_msg\":${JSONObject.quote(errorMessage)}}"
            tracker.postReport(eventExtra)

            tracker.analyticsTool.logEvent(
                "fetch_token_error",
                mapOf("error_msg" to errorMessage)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
