/*
 * Reports one recorded usage session to the server. On success it zeroes the local counter, clears
 * the stored values, refreshes the plan and starts a transcription usage report.
 */
package app.plan

import androidx.datastore.preferences.core.edit
import app.logging.Logger
import app.network.TranscriptionUsageJob
import app.session.ResetCoroutine
import com.evrevia.ai.felotranslator.model.entities.UsageDurationRequest
import kotlinx.coroutines.launch
import java.util.UUID

internal class UploadUsageJob(
    private val viewModel: TranslationController,
    private val duration: Int,
    private val elapsed: Long,
) {
    suspend fun run() {
        try {
            val uuid = UUID.randomUUID().toString()
            // One fresh UUID fills both identifier fields of the request.
            val request = UsageDurationRequest(uuid, duration, uuid, elapsed)
            val response = viewModel.translatorApiService.uploadUsageDuration(request)
            // On a non-success response nothing is cleared, so the stored values stay for a later
            // UsageReportJob run.
            if (response.isSuccessful) {
                viewModel.usedCredits = 0
                viewModel.preferences.dataStore.edit(ResetCoroutine())
                viewModel.fetchWithCallback { }
                // This runs on settingsStore's scope, so this method does not wait for it.
                viewModel.settingsStore.scope.launch {
                    TranscriptionUsageJob(duration.toLong(), viewModel.settingsStore).run()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.logException(e)
        }
    }
}
