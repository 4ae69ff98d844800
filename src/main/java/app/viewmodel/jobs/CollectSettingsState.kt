/*
 * Mirrors each user info emission into userInfo, and suspends for as long as the flow keeps
 * emitting.
 */
package app.viewmodel.jobs

import com.evrevia.ai.felotranslator.ui.viewmodels.SettingsViewModel

suspend fun SettingsViewModel.CollectSettingsState() {
    // 收集设置变化
    userRepository.userInfo.collect { settings ->
        userInfo.value = settings
    }
}
