/*
 * Reads a stored start time and usage duration and uploads them once both are positive.
 */
package app.plan

import app.session.SettingsStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class UsageReportJob(private val viewModel: TranslationController) {
    suspend fun run() {
        // A missing or unparseable value becomes 0, which skips the upload.
        val pending = viewModel.preferences.dataStore.data.map { it[SettingsStore.START_TIME_KEY]?.toLongOrNull() ?: 0L }.first() as Long?
        val duration = viewModel.preferences.dataStore.data.map { it[SettingsStore.USAGE_DURATION_KEY]?.toIntOrNull() ?: 0 }.first() as Int?
        if (pending != null && pending > 0 && duration != null && duration > 0) {
            // The upload runs in viewModel.scope, so run returns without waiting for it.
            viewModel.scope.launch {
                UploadUsageJob(viewModel, duration, pending).run()
            }
        }
    }
}
