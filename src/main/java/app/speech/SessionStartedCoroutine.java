/*
 * Runs on the manager's scope when the recognizer reports a session start, launched by
 * RecognizerEventListener with type 2; it sets isRecognizing to true and logs the start.
 */
package app.speech;

import app.logging.Logger;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class SessionStartedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeechRecognitionManager manager;

    public SessionStartedCoroutine(SpeechRecognitionManager speechRecognitionManager, Continuation continuation) {
        super(2, continuation);
        this.manager = speechRecognitionManager;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SessionStartedCoroutine sessionStartedCoroutine = (SessionStartedCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sessionStartedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionStartedCoroutine(this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // postValue hands the value to the main thread later, so if a start and a stop are both
        // posted before it runs, observers may see only the later value.
        this.manager.isRecognizing.postValue(Boolean.TRUE);
        Logger.logInfo("Session started.");
        return Unit.INSTANCE;
    }
}
