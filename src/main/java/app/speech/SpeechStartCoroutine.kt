package app.speech

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Starts recognition afresh: stops the running recognizer, if any, and waits for it; fetches a new
 * token when there is none or tokenValidUntil has passed (see renewToken); then runs [action], which
 * starts the new recognizer. Launched as `SpeechStartCoroutine(manager, action, null)`; the last
 * argument is the continuation slot of that form and is not used.
 */
class SpeechStartCoroutine(
    val manager: SpeechRecognitionManager,
    val action: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.recognizer?.stopContinuousRecognitionAsync()?.get()
        val tokenValid = manager.speechConfig != null && System.currentTimeMillis() < manager.tokenValidUntil
        if (tokenValid || manager.renewToken()) {
            action()
        }
    }
}
