/*
 * Suspends while collecting speechQueue.requestFlow into a HomeFlowCollector built with argument
 * 0.
 */
package app.viewmodel.jobs

import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel

suspend fun HomeViewModel.`ObserveMainState`() {
    speechQueue.requestFlow.collect(HomeFlowCollector(this, 0))
}
