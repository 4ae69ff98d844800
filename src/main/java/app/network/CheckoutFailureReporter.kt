/*
 * Reports a failed checkout-receipt step as a posted JSON extra and as a checkout_receipt_failed
 * event with the same three fields. An exception from postReport skips the event.
 */
package app.network

import org.json.JSONObject

class CheckoutFailureReporter(
    private val tracker: AnalyticsReporter, private val errorMessage: String
) {
    suspend fun report() {
        try {
            // JSONObject.quote escapes and wraps the message, so bad "x" is inserted as "bad
            // \"x\"" and the extra stays valid JSON.
            val eventExtra =
                "{\"transaction_progress\":\"checkout_receipt\",\"iap_transaction_status\":\"failed\",\"error_msg\":${JSONObject.quote(errorMessage)}}"
            tracker.postReport(eventExtra)

            tracker.analyticsTool.logEvent(
                "checkout_receipt_failed",
                mapOf(
                    "error_msg" to errorMessage,
                    "transaction_progress" to "checkout_receipt",
                    "iap_transaction_status" to "failed"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
