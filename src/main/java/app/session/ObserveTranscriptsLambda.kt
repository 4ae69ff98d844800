/*
 * Collects the store's data flow, handing each emission to an i1_2 collector built with the store.
 */
package app.session

import androidx.compose.ui.platform.i1_2
import kotlinx.coroutines.CoroutineScope

private class ObserveTranscriptsLambda(
    private val viewModel: SessionStore,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.dataStore.data.collect(i1_2(5, viewModel))
    }
}
