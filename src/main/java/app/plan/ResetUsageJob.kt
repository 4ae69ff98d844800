/*
 * Persists balanceState, truncated to Int, through a SetIntCoroutine edit of the preferences
 * DataStore. UsageTimerJob runs it after every tick.
 */
package app.plan

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.session.SetIntCoroutine

internal class ResetUsageJob(private val viewModel: TranslationController) {
    suspend fun run() {
        viewModel.preferences.dataStore.edit(SetIntCoroutine(viewModel.balanceState.value.toInt(), null) as suspend (MutablePreferences) -> Unit)
    }
}
