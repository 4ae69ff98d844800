package app.speech;

import app.checks.ComposeUtils;
import app.util.CoroutineLauncher;

import contexts.ScopeProvider;

import com.microsoft.cognitiveservices.speech.CancellationErrorCode;
import com.microsoft.cognitiveservices.speech.SessionEventArgs;
import com.microsoft.cognitiveservices.speech.SpeechRecognitionCanceledEventArgs;
import com.microsoft.cognitiveservices.speech.SpeechRecognitionEventArgs;
import com.microsoft.cognitiveservices.speech.util.EventHandler;

/**
 * One listener class serves all five recognizer events. eventType selects the branch and must
 * match the numbers passed in startRecognition: 0 recognizing, 1 recognized, 2 session started, 3
 * session stopped, any other value canceled.
 */
public final class RecognizerEventListener implements EventHandler {
    public final int eventType;
    public final SpeechRecognitionManager manager;

    public RecognizerEventListener(SpeechRecognitionManager speechRecognitionManager, int i) {
        this.eventType = i;
        this.manager = speechRecognitionManager;
    }

    @Override
    public final void onEvent(Object sender, Object event) {
        // Each branch only launches a coroutine on the manager's scope, so the SDK callback
        // returns at once and manager state is changed on that scope's dispatcher.
        switch (this.eventType) {
            case 0: {
                SpeechRecognitionEventArgs eventArgs = (SpeechRecognitionEventArgs) event;
                SpeechRecognitionManager manager = this.manager;
                ComposeUtils.checkNotNullParameter(manager, "this$0");
                CoroutineLauncher.launch(manager.scope, null, 0, new RecognizingEventCoroutine(manager, eventArgs, null), 3);
                return;
            }
            case 1: {
                SpeechRecognitionEventArgs eventArgs = (SpeechRecognitionEventArgs) event;
                SpeechRecognitionManager manager = this.manager;
                ComposeUtils.checkNotNullParameter(manager, "this$0");
                CoroutineLauncher.launch(manager.scope, null, 0, new RecognizedEventCoroutine(manager, eventArgs, null), 3);
                return;
            }
            case 2: {
                SessionEventArgs sessionEventArgs = (SessionEventArgs) event;
                SpeechRecognitionManager manager = this.manager;
                ComposeUtils.checkNotNullParameter(manager, "this$0");
                CoroutineLauncher.launch(manager.scope, null, 0, new SessionStartedCoroutine(manager, null), 3);
                return;
            }
            case 3: {
                SessionEventArgs sessionEventArgs = (SessionEventArgs) event;
                SpeechRecognitionManager manager = this.manager;
                ComposeUtils.checkNotNullParameter(manager, "this$0");
                CoroutineLauncher.launch(manager.scope, null, 0, new SessionStoppedCoroutine(manager, null), 3);
                return;
            }
            default: {
                SpeechRecognitionCanceledEventArgs canceledArgs = (SpeechRecognitionCanceledEventArgs) event;
                SpeechRecognitionManager manager = this.manager;
                ComposeUtils.checkNotNullParameter(manager, "this$0");
                ScopeProvider scopeProvider = manager.scope;
                CoroutineLauncher.launch(scopeProvider, null, 0, new CanceledEventCoroutine(manager, canceledArgs, null), 3);
                // The cancel coroutine is launched for every error code. On an authentication
                // failure a second coroutine is launched too; it is given a
                // RestartRecognitionAction that calls startRecognition again. Other codes end the
                // session with no restart.
                if (canceledArgs.getErrorCode() == CancellationErrorCode.AuthenticationFailure) {
                    CoroutineLauncher.launch(scopeProvider, null, 0, new SpeechRefreshCoroutine(manager, new RestartRecognitionAction(manager, 1), null), 3);
                    return;
                }
                return;
            }
        }
    }
}
