package app.feedback

import com.evrevia.ai.felotranslator.ui.fragments.SettingsFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

@Suppress("FunctionName")
object SettingsFlowObserver {
    suspend fun observeSettingsFlow(fragment: SettingsFragment) {
        // Events reach the collector only after 300 ms without a newer event.
        // Only true (login requested) opens login; false is ignored.
        fragment.eventFlow.debounce(300L).collectLatest { loginRequested ->
            if (loginRequested) fragment.onLoginClicked()
        }
    }
}
