/*
 * Fetches the user's invitation from the translator API and, on a successful non-empty response,
 * stores it in the shared data cache.
 */
package app.viewmodel.jobs

import com.evrevia.ai.felotranslator.model.entities.UserInvitationResponse
import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel

/**
 * 招待情報取得のメインジョブ（APIコール → 正常時キャッシュ更新）を担う作業クラス。
 */
internal class HomeInvitationLoader(
    private val viewModel: HomeViewModel
) {
    suspend fun run() {
        val response = viewModel.translatorApiService.getUserInvitation()

        // Failed or empty responses leave invitationLiveData unchanged.
        if (response.isSuccessful && response.body() != null) {
            response.body()!!.data
            // The whole response body is cached, not only its data field.
            viewModel.dataCache.invitationLiveData.value = (response.body()!!)
        }
    }
}
