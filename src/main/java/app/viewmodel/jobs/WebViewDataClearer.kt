/*
 * Signs the user out locally. It clears the cached token, device id and user info, resets the
 * repository's token state, applies three DataStore clearing edits in order, triggers a time
 * manager fetch and finally runs an optional callback.
 */
package app.viewmodel.jobs

import androidx.datastore.preferences.core.edit
import app.session.RemoveDeviceIdBlock
import app.session.ClearLocalDataBlock
import app.session.ClearSessionBlock
import com.evrevia.ai.felotranslator.ui.viewmodels.WebViewViewModel

/**
 * ユーザーデータのクリア処理を担う作業クラス。
 * キャッシュのクリア → DataStoreの3段階クリア → 状態更新 → onComplete呼び出しを行う。
 */
internal class WebViewDataClearer(
    private val viewModel: WebViewViewModel,
    private val onComplete: (() -> Unit)?
) {
    suspend fun run() {
        // The three fields are cleared under a lock on the cache, so code synchronizing on the
        // same object never sees a partial clear.
        synchronized(viewModel.dataCache) {
            viewModel.dataCache.token = null
            viewModel.dataCache.deviceId = null
            viewModel.dataCache.userInfo = null
        }
        viewModel.userRepository.tokenState.value = null
        // Each edit suspends until its write finishes, so the three clears happen one after
        // another.
        viewModel.userRepository.dataStore.edit(ClearLocalDataBlock())
        viewModel.userRepository.dataStore.edit(RemoveDeviceIdBlock())
        viewModel.userRepository.dataStore.edit(ClearSessionBlock())
        // An empty callback is passed, so nothing here uses the fetch result.
        viewModel.timeManager.fetchWithCallback { }
        // Runs only after all three store edits and the signed-out plan fetch has started.
        onComplete?.invoke()
    }

}
