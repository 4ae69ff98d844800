/*
 * Redeems a reward code. On success it resets settings and toasts the granted time in whole
 * minutes; on a non-successful response it toasts a failure message.
 */
package app.viewmodel.jobs

import app.core.DispatcherProvider
import com.evrevia.ai.felotranslator.R
import com.evrevia.ai.felotranslator.ui.viewmodels.SettingsViewModel

suspend fun SettingsViewModel.UseRewardCode(code: String) {
    val response = translatorApiService.useRewardCode(code)
    if (response.isSuccessful) {
        resetSettings()
        val durationSeconds = response.body()?.data?.durations
        // No toast when the response carries no duration
        if (durationSeconds != null) {
            // The division rounds up, so 90 seconds gives (90+59)/60 = 2 minutes.
            val minutes = (durationSeconds + 59) / 60
            DispatcherProvider.showToast(context.getString(R.string.reward_code_success, minutes.toString()))
        }
    } else {
        DispatcherProvider.showToast(context.getString(R.string.reward_code_failed))
    }
}
