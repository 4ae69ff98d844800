/*
 * A zero-argument action that calls the manager's startRecognition and returns Unit, so
 * recognition can resume after a token step. startFlow builds it with variant 0; the
 * authentication-failure path in RecognizerEventListener builds it with variant 1.
 */
package app.speech;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RestartRecognitionAction extends Lambda implements Function0 {
    /**
     * Only picks a branch of the switch in invoke.
     */
    public final int variant;
    public final SpeechRecognitionManager manager;

    public RestartRecognitionAction(SpeechRecognitionManager speechRecognitionManager, int i) {
        super(0);
        this.variant = i;
        this.manager = speechRecognitionManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every variant restarts recognition
        switch (this.variant) {
            case 0:
                switch (this.variant) {
                    case 0:
                        // startRecognition returns early and reports an error when configs are
                        // missing or no AudioRecord can be set up, so a restart can fail without
                        // throwing.
                        this.manager.startRecognition();
                        return unit;
                    default:
                        this.manager.startRecognition();
                        return unit;
                }
            default:
                switch (this.variant) {
                    case 0:
                        this.manager.startRecognition();
                        return unit;
                    default:
                        this.manager.startRecognition();
                        return unit;
                }
        }
    }
}
