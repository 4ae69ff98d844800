/*
 * Marks the end of the in-app product request with a finish extra and an
 * iap_product_request_finish event that carries no parameters. Exceptions are printed and
 * swallowed.
 */
package app.network

class IapProductRequestFinishReporter(private val tracker: AnalyticsReporter) {
    suspend fun report() {
        try {
            val eventExtra = "{\"iap_product_request\":\"finish\"}"
            tracker.postReport(eventExtra)

            tracker.analyticsTool.logEvent(
                "iap_product_request_finish",
                emptyMap())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
