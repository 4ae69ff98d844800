/*
 * Passes each Boolean submit event from the feedback view model to FeedbackVisibilityHandler,
 * cancelling any handler still running when a newer event arrives.
 */
package app.feedback

import kotlinx.coroutines.flow.collectLatest

class FeedbackCollector(private val fragment: FeedbackFragment) {
    suspend fun run() {
                fragment.feedBackViewModel.submitEventFlow.collectLatest(FeedbackVisibilityHandler(fragment, null) as suspend (Boolean) -> Unit)
            }
}
