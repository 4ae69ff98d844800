/*
 * Persists a signed-in user's info to the repository's DataStore, then runs an optional completion
 * callback.
 */
package app.viewmodel.jobs

import androidx.datastore.preferences.core.edit
import app.session.SaveUserBlock
import com.evrevia.ai.felotranslator.model.entities.UserInfo
import com.evrevia.ai.felotranslator.ui.viewmodels.WebViewViewModel

/**
 * ユーザー情報保存の非同期処理を担う作業クラス。
 * DataStore保存 → onComplete呼び出しを行う。
 */
internal class WebLoginUserInfoSaver(
    private val viewModel: WebViewViewModel,
    private val userInfo: UserInfo,
    private val onComplete: (() -> Unit)?
) {
    suspend fun run() {
        viewModel.userRepository.dataStore.edit(SaveUserBlock(userInfo))
        // Runs only after the edit returns; if the edit throws, the callback is skipped.
        onComplete?.invoke()
    }

}
