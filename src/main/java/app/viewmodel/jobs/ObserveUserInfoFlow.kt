/*
 * Suspends while collecting authRepository.userInfo, passing each value, null included, to
 * UserInfoCollector.
 */
package app.viewmodel.jobs

import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel

suspend fun HomeViewModel.`ObserveUserInfoFlow`() {
    authRepository.userInfo.collect(UserInfoCollector(this))
}
