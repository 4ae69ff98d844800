/*
 * Suspends while collecting loginModel.refreshFlow into a HomeFlowCollector built with argument 3.
 */
package app.viewmodel.jobs

import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel

suspend fun HomeViewModel.`CollectPendingFlow`() {
    loginModel.refreshFlow.collect(HomeFlowCollector(this, 3))
}
