/*
 * Suspends while collecting timeManager.balanceFlow into a HomeFlowCollector built with argument
 * 1.
 */
package app.viewmodel.jobs

import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel

suspend fun HomeViewModel.`ObserveTimeCompletion`() {
    timeManager.balanceFlow.collect(HomeFlowCollector(this, 1))
}
