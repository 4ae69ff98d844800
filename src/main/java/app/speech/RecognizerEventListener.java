/*
 * Bridges the speech SDK's event callbacks into coroutines on the manager's scope.
 * startRecognition registers one listener per event, with eventType 0 to 4 for recognizing,
 * recognized, sessionStarted, sessionStopped and canceled. onEvent casts the event to that type's
 * argument class, launches the matching coroutine and returns without waiting for it. A
 * cancellation caused by an authentication failure also starts a token refresh followed by a fresh
 * start of recognition.
 */
package app.speech;

import app.checks.ComposeUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import com.microsoft.cognitiveservices.speech.CancellationErrorCode;
import com.microsoft.cognitiveservices.speech.SessionEventArgs;
import com.microsoft.cognitiveservices.speech.SpeechRecognitionCanceledEventArgs;
import com.microsoft.cognitiveservices.speech.SpeechRecognitionEventArgs;
import com.microsoft.cognitiveservices.speech.util.EventHandler;

import kotlin.coroutines.EmptyCoroutineContext;

public final class RecognizerEventListener implements EventHandler {
    /**
     * Selects the branch in onEvent; every value other than 0 to 3 takes the canceled branch.
     */
    public final int eventType;
    public final SpeechRecognitionManager manager;

    public RecognizerEventListener(SpeechRecognitionManager speechRecognitionManager, int i) {
        this.eventType = i;
        this.manager = speechRecognitionManager;
    }

    @Override
    public final void onEvent(Object sender, Object event) {
        switch (this.eventType) {
            case 0: {
                // The cast must match the event source registered with this type, or a
                // ClassCastException is thrown.
                SpeechRecognitionEventArgs eventArgs = (SpeechRecognitionEventArgs) event;
                SpeechRecognitionManager manager = this.manager;
                ComposeUtils.checkNotNullParameter(manager, "this$0");
                BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecognizingEventCoroutine(manager, eventArgs, null));
                return;
            }
            case 1: {
                SpeechRecognitionEventArgs eventArgs = (SpeechRecognitionEventArgs) event;
                SpeechRecognitionManager manager = this.manager;
                ComposeUtils.checkNotNullParameter(manager, "this$0");
                BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecognizedEventCoroutine(manager, eventArgs, null));
                return;
            }
            case 2: {
                // The session arguments are not used; only the kind of event matters.
                SessionEventArgs sessionEventArgs = (SessionEventArgs) event;
                SpeechRecognitionManager manager = this.manager;
                ComposeUtils.checkNotNullParameter(manager, "this$0");
                BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionStartedCoroutine(manager, null));
                return;
            }
            case 3: {
                SessionEventArgs sessionEventArgs = (SessionEventArgs) event;
                SpeechRecognitionManager manager = this.manager;
                ComposeUtils.checkNotNullParameter(manager, "this$0");
                BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionStoppedCoroutine(manager, null));
                return;
            }
            default: {
                // Any eventType above 3 lands here, so the event must be canceled arguments.
                SpeechRecognitionCanceledEventArgs canceledArgs = (SpeechRecognitionCanceledEventArgs) event;
                SpeechRecognitionManager manager = this.manager;
                ComposeUtils.checkNotNullParameter(manager, "this$0");
                CoroutineScope scopeProvider = manager.scope;
                BuildersKt.launch(scopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CanceledEventCoroutine(manager, canceledArgs, null));
                // Only AuthenticationFailure triggers a retry; other error codes are only logged
                // and reported by CanceledEventCoroutine.
                if (canceledArgs.getErrorCode() == CancellationErrorCode.AuthenticationFailure) {
                    // Refreshes the token, then RestartRecognitionAction calls startRecognition
                    // again. This is its own coroutine, independent of the reporting one launched
                    // just above.
                    BuildersKt.launch(scopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeechRefreshCoroutine(manager, new RestartRecognitionAction(manager, 1), null));
                    return;
                }
                return;
            }
        }
    }
}
