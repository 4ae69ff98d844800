package app.plan

import app.flow.mapper.TranslatorWrapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class UsageReportJob(private val viewModel: TranslationController) {
    suspend fun run() {
        val pending = TranslatorWrapper(viewModel.preferences.dataStore.data, 6).first() as Long?
        val duration = TranslatorWrapper(viewModel.preferences.dataStore.data, 7).first() as Int?
        if (pending != null && pending > 0 && duration != null && duration > 0) {
            // Launched separately, so run returns without waiting for the upload.
            viewModel.scope.launch {
                UploadUsageJob(viewModel, duration, pending).run()
            }
        }
    }
}
