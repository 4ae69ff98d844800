/*
 * Reports a failed checkout-id fetch as a posted JSON extra and a fetch_checkout_id_failed event
 * that carries the same three fields. Exceptions are printed, not rethrown.
 */
package app.network

import org.json.JSONObject

class FetchCheckoutIdFailureReporter(
    private val tracker: AnalyticsReporter,
    private val errorMessage: String
) {
    suspend fun report() {
        try {
            // Because the message goes through JSONObject.quote, any quotes or line breaks in it
            // are escaped instead of ending the JSON string early.
            val eventExtra =
                "{\"transaction_progress\":\"fetch_checkout_id\",\"iap_transaction_status\":\"failed\",\"error_msg\":${JSONObject.quote(errorMessage)}}"
            tracker.postReport(eventExtra)

            tracker.analyticsTool.logEvent(
                "fetch_checkout_id_failed",
                mapOf(
                    "error_msg" to errorMessage,
                    "transaction_progress" to "fetch_checkout_id",
                    "iap_transaction_status" to "failed"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
