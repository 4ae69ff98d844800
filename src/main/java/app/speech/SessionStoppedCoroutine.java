/*
 * Runs on the manager's scope when the recognizer reports a session stop, launched by
 * RecognizerEventListener with type 3. It sets isRecognizing to false and logs the stop;
 * CanceledEventCoroutine posts the same false on cancellation.
 */
package app.speech;

import app.logging.Logger;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class SessionStoppedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeechRecognitionManager manager;

    public SessionStoppedCoroutine(SpeechRecognitionManager speechRecognitionManager, Continuation continuation) {
        super(2, continuation);
        this.manager = speechRecognitionManager;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SessionStoppedCoroutine sessionStoppedCoroutine = (SessionStoppedCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sessionStoppedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionStoppedCoroutine(this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Posted rather than set, so observers get it on the main thread; if several posts arrive
        // first, only the latest pending value is delivered.
        this.manager.isRecognizing.postValue(Boolean.FALSE);
        Logger.logInfo("Session stopped.");
        return Unit.INSTANCE;
    }
}
