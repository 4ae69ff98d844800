/*
 * Handles each emitted UserInfo for HomeViewModel. A non-null value clears isLoadingPlan, queries
 * products, then calls fetchWithCallback. Null only stops speech recording.
 */
package app.viewmodel.jobs

import com.evrevia.ai.felotranslator.model.entities.Plan
import com.evrevia.ai.felotranslator.model.entities.UserInfo
import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<UserInfo?> {
    override suspend fun emit(value: UserInfo?) {
        handleUserInfo(value)
    }

    suspend fun handleUserInfo(userInfo: UserInfo?) {

        if (userInfo != null) {
            viewModel.isLoadingPlan = false

            viewModel.iapManager.queryProducts()

        } else {

            viewModel.speechRecognizer.stopRecording()
        }

        // ユーザー情報がある場合は状態更新を通知
        if (userInfo != null) {
            // Runs after queryProducts returns. The callback's plan is cast to Plan? before
            // updateTimeRemaining.
            viewModel.timeManager.fetchWithCallback { plan -> viewModel.updateTimeRemaining(plan as Plan?) }
        }
    }
}
