/*
 * Stores the invitation response in the shared cache and converts its reward duration from seconds
 * to whole minutes for display.
 */
package app.viewmodel.jobs

import com.evrevia.ai.felotranslator.ui.viewmodels.ShareViewModel

suspend fun ShareViewModel.FetchUserInvitation() {
    val response = translatorApiService.getUserInvitation()
    if (response.isSuccessful) {
        // 保存用户邀请码
        dataCache.invitationLiveData.value = response.body()!!
        // The division rounds up, so 61 seconds gives (61+59)/60 = 2 minutes and 0 gives 0.
        val minutes = shareHelper?.let {
            val seconds = response.body()?.data?.durations ?: 0
            (seconds + 59) / 60
        }
        inviteRewardMinutes.value = minutes.toString()
    }
}
