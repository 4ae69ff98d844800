/*
 * Loads the notification list for the current language code. When the response succeeds with
 * non-null data, it publishes that data to the view model's errorData and logs it as JSON.
 */
package app.viewmodel.jobs

import app.logging.Logger
import app.network.ApiEndpoints
import com.google.gson.Gson
import com.evrevia.ai.felotranslator.model.entities.NotificationListResponse
import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel

/**
 * 通知一覧取得のメインジョブ（GET API → errorData更新 → ログ出力）を担う作業クラス。
 */
class NotificationListLoader(
    private val viewModel: HomeViewModel
) {
    suspend fun run() {
        val response = viewModel.translatorApiService.getNotificationList(
            lang = ApiEndpoints.resolveLanguageCode()
        )
        if (response.isSuccessful && response.body() != null) {
            val body = response.body()
            if (body != null) {
                val errorResponse = body.data
                // A null data field leaves errorData unchanged, as does a failed response or an
                // empty body.
                if (errorResponse != null) {
                    viewModel.errorData.value = errorResponse
                    // A new Gson instance is created on each call, and the output is used only for
                    // the log entry.
                    Logger.logInfo("getOperationInfos success", Gson().toJson(errorResponse))
                }
            }
        }
    }
}
