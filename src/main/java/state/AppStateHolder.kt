package state

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.speech.SpeechRecognitionManager
import app.sync.TranscriptSyncRepository
import kotlinx.coroutines.launch

/**
 * Watches the whole app's lifecycle. When the app goes to the background the microphone is
 * released (recognition stops) and the conversation so far is synced to the cloud, if the user
 * turned auto-sync on.
 */
class AppStateHolder(
    private val recognizer: SpeechRecognitionManager,
    private val syncRepository: TranscriptSyncRepository
) : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        syncRepository.scope.launch {
            recognizer.recognizer?.stopContinuousRecognitionAsync()?.get()
            syncRepository.autoSyncToCloud()
        }
    }
}
