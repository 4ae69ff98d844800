package app.viewmodel.jobs

import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel

suspend fun HomeViewModel.`CollectPendingFlow`() {
    // Suspends until the flow ends; this observer passes index 3.
    loginModel.pending.collect(HomeFlowCollector(this, 3))
}
