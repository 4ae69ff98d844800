/*
 * Suspends while collecting timeManager.planFlow into a HomeFlowCollector built with argument 2.
 */
package app.viewmodel.jobs

import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel

suspend fun HomeViewModel.`ObserveTimeTicker`() {
    timeManager.planFlow.collect(HomeFlowCollector(this, 2))
}
