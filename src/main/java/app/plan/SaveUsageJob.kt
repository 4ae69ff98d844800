/*
 * Persists pendingAmount as a Long through a SetLongCoroutine edit of the preferences DataStore.
 */
package app.plan

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.session.SetLongCoroutine

internal class SaveUsageJob(private val viewModel: TranslationController) {
    suspend fun run() {
        viewModel.preferences.dataStore.edit(SetLongCoroutine(viewModel.pendingAmount, null) as suspend (MutablePreferences) -> Unit)
    }
}
