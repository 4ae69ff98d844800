package app.speech

import app.logging.Logger
import com.microsoft.cognitiveservices.speech.SpeechConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches a new Microsoft speech token for the recognizer (the token in speechConfig has expired
 * or was refused), then runs [action]. Launched as `SpeechRefreshCoroutine(manager, action, null)`;
 * the last argument is the continuation slot of that form and is not used.
 */
class SpeechRefreshCoroutine(
    val manager: SpeechRecognitionManager,
    val action: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (manager.renewToken()) {
            action()
        }
    }
}

/**
 * Gets a token from the translator API (channel "MS"), creates speechConfig with it (region
 * "japaneast", as for speech synthesis) or renews the one there, and takes it as valid for
 * maxSessionMillis (10 minutes). On failure the error goes to the callback and to errorReporter,
 * and false is returned.
 */
internal suspend fun SpeechRecognitionManager.renewToken(): Boolean {
    val message = try {
        val resp = translatorApi.getThirdToken("MS")
        val token = resp.body()?.data?.token
        if (resp.isSuccessful && !token.isNullOrEmpty()) {
            speechConfig?.setAuthorizationToken(token)
                ?: run { speechConfig = SpeechConfig.fromAuthorizationToken(token, "japaneast") }
            tokenValidUntil = System.currentTimeMillis() + maxSessionMillis
            return true
        }
        resp.message().ifEmpty { "HTTP ${resp.code()}" }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.message ?: e.toString()
    }
    Logger.logError("Failed to get the speech token", message)
    transcriptCallback?.onError("Failed to get the speech token: $message")
    errorReporter.reportError(message)
    return false
}
